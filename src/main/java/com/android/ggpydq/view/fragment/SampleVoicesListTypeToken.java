/*
 * Captures List<SampleVoicesBean> as a runtime type so that Gson can deserialize the sample list.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.SampleVoicesBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class SampleVoicesListTypeToken extends TypeToken<List<SampleVoicesBean>> {

    public SampleVoicesListTypeToken() {
    }
}
