package com.android.ggpydq.view.activity;

import com.android.ggpydq.bean.ChargesBean;

import java.util.ArrayList;

import typeinfo.GenericType;

/**
 * The subclass keeps ArrayList<ChargesBean> in its type signature for Gson parsing.
 */
class ChargesTypeToken extends GenericType<ArrayList<ChargesBean>> {
    public ChargesTypeToken() {}
}
