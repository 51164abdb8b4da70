/*
 * Gives Gson a concrete generic type, ArrayList of WorkResponse, for parsing a JSON list.
 */
package com.android.ggpydq.view.activity;

import com.android.ggpydq.bean.WorkResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class WorkResponseListType extends TypeToken<ArrayList<WorkResponse>> {
    public WorkResponseListType() {}
}
