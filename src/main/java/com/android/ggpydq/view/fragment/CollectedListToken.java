/*
 * Gson type token for reading a JSON array into a SpeakerBean list.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.bean.SpeakerBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CollectedListToken extends TypeToken<List<SpeakerBean>> {
}
