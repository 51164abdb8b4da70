package com.android.ggpydq.view.adapter;

import com.android.ggpydq.bean.EmotionBean;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<EmotionBean> readable at runtime through the generic superclass.
 */
class EmotionListTypeTwo extends o7.a_2<ArrayList<EmotionBean>> {
    public EmotionListTypeTwo() {
    }
}
