package com.android.ggpydq.view.activity;

import java.util.List;

/**
 * Empty subclass whose generic supertype keeps List<String> available at runtime.
 */
class StringListType extends reflect.TypeToken<List<String>> {
    public StringListType(){
        
    }
}
