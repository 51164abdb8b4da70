/*
 * Gson TypeToken subclass keeping List<CaseSoundBean> available as a runtime generic type.
 */
package com.android.ggpydq.view.activity;

import com.android.ggpydq.bean.CaseSoundBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class CaseSoundListType extends TypeToken<List<CaseSoundBean>> {
    public CaseSoundListType(){
        
    }
}
