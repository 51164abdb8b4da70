/*
 * Gson TypeToken subclass capturing ArrayList<AppCfgBean.ZifubaoBean> so the element type survives
 * erasure at runtime.
 */
package com.android.ggpydq.view.activity;

import com.android.ggpydq.bean.AppCfgBean;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class ZifubaoListType extends TypeToken<ArrayList<AppCfgBean.ZifubaoBean>> {
    public ZifubaoListType(){
        
    }
}
