/*
 * TypeToken subclass that captures ArrayList<SVipPriceModel> so Gson can parse price arrays.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.SVipPriceModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class PriceListTypeToken extends TypeToken<ArrayList<SVipPriceModel>> {
  public PriceListTypeToken() {
  }
}
