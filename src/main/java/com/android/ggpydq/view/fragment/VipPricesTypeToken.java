/*
 * The subclass keeps ArrayList<SVipPriceModel> in its generic superclass, where Gson reads it at
 * runtime despite erasure.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.SVipPriceModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Type token letting Gson build ArrayList<SVipPriceModel> from the jbsviplist JSON.
 */
class VipPricesTypeToken extends TypeToken<ArrayList<SVipPriceModel>> {
    public VipPricesTypeToken() {
    }
}
