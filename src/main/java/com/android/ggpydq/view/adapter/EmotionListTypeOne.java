/*
 * Gson type token that keeps the ArrayList<EmotionBean> element type available at runtime for
 * parsing.
 */
package com.android.ggpydq.view.adapter;

import com.android.ggpydq.bean.EmotionBean;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class EmotionListTypeOne extends TypeToken<ArrayList<EmotionBean>> {
    public EmotionListTypeOne() {
    }
}
