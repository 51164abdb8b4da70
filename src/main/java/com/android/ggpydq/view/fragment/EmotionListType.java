/*
 * Subclassing TypeToken keeps the element type at runtime, which erasure would drop from a class
 * literal.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.EmotionBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * 给 Gson 解析情绪列表提供泛型类型
 */
class EmotionListType extends TypeToken<ArrayList<EmotionBean>> {
    public EmotionListType() {
    }
}
