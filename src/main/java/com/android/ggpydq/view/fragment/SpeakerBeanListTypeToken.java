/*
 * Its generic superclass keeps List<SpeakerBean> at runtime, which erasure would otherwise lose
 * for Gson.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.SpeakerBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Captures List<SpeakerBean> as a type so Gson can parse the JSON array into beans.
 */
class SpeakerBeanListTypeToken extends TypeToken<List<SpeakerBean>> {

    public SpeakerBeanListTypeToken() {
    }
}
