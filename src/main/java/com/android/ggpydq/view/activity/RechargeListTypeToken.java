/*
 * Carries the generic ArrayList<RechargeBean> type for Gson, which RechargeActivity needs to parse
 * its recharge package list.
 */
package com.android.ggpydq.view.activity;

import com.android.ggpydq.bean.RechargeBean;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class RechargeListTypeToken extends TypeToken<ArrayList<RechargeBean>> {
    public RechargeListTypeToken() {
    }
}
