/*
 * Subclass that captures ArrayList<ChargesBean> so Gson can build the typed fee list.
 */
package com.android.ggpydq.view.activity;

import com.android.ggpydq.bean.ChargesBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ChargesTypeToken extends TypeToken<ArrayList<ChargesBean>> {
    public ChargesTypeToken() {}
}
