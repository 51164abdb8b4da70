package com.android.ggpydq.view.activity;

import com.android.ggpydq.bean.RechargeBean;

import java.util.ArrayList;

/**
 * Names ArrayList<RechargeBean> as a concrete type argument so the recharge JSON parses into that
 * list.
 */
class RechargeListTypeToken extends o7.a_2<ArrayList<RechargeBean>> {
    public RechargeListTypeToken() {
    }
}
