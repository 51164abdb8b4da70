/*
 * Gson TypeToken subclass that captures ArrayList<CiShubaoBean>, used to deserialize the stored
 * package list.
 */
package com.android.ggpydq.view.activity;

import com.android.ggpydq.bean.AppCfgBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CiShubaoListType extends TypeToken<ArrayList<AppCfgBean.CiShubaoBean>> {
	public CiShubaoListType() {}
}
