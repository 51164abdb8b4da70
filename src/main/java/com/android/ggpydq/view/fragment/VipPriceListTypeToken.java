/*
 * Holds the generic type ArrayList<VipPriceModel> so Gson can parse the plan list in
 * loadVipPrices.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.VipPriceModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class VipPriceListTypeToken extends TypeToken<ArrayList<VipPriceModel>> {
    public VipPriceListTypeToken() {
    }
}
