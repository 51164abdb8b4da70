/*
 * Captures the generic type List<LiveSpeakerBean> for Gson, so HumanListNewFragment gets a list of
 * typed beans despite type erasure.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.LiveSpeakerBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class SpeakerListTypeToken extends TypeToken<List<LiveSpeakerBean>> {
    public SpeakerListTypeToken() {}
}
