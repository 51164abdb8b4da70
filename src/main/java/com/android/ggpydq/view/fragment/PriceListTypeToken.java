package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.SVipPriceModel;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<SVipPriceModel> as a generic superclass type that can be read at
 * runtime.
 */
class PriceListTypeToken extends o7.a_2<ArrayList<SVipPriceModel>> {
  public PriceListTypeToken() {
  }
}
