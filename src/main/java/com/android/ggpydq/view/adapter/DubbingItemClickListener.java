/*
 * Implements EmotionDubbingAdapter.EmotionClickListener while carrying a player list adapter, an
 * emotion adapter, an untyped list and a speaker. The constructor stores all four, and the fields
 * are final, so they never change afterwards.
 */
package com.android.ggpydq.view.adapter;

import com.android.ggpydq.bean.SpeakerBean;

import java.util.List;

public final class DubbingItemClickListener implements EmotionDubbingAdapter.EmotionClickListener {
    public final DubbingPlayerNewRecycleViewAdapter adapter;
    public final EmotionDubbingAdapter dubbingAdapter;
    public final List list;
    public final SpeakerBean speaker;

    public DubbingItemClickListener(DubbingPlayerNewRecycleViewAdapter adapter, EmotionDubbingAdapter dubbingAdapter, List list, SpeakerBean speaker) {
        this.adapter = adapter;
        this.dubbingAdapter = dubbingAdapter;
        this.list = list;
        this.speaker = speaker;
    }
}
