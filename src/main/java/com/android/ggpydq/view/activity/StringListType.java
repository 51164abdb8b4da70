/*
 * Gson TypeToken subclass keeping List<String> available as a runtime type.
 */
package com.android.ggpydq.view.activity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class StringListType extends TypeToken<List<String>> {
    public StringListType(){
        
    }
}
