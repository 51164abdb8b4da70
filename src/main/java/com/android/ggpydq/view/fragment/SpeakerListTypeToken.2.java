package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.SpeakerBean;

import java.util.List;

/**
 * Captures List<SpeakerBean> as a type so Gson can parse the JSON array into beans.
 */
class SpeakerListTypeToken extends reflect.TypeReference<List<SpeakerBean>> {

    public SpeakerListTypeToken() {
    }
}
