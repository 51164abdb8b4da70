/*
 * Gson type token capturing ArrayList of ReportSensitiveRequest, used when parsing
 * sensitiveListRequest.
 */
package app.net;

import com.android.ggpydq.bean.ReportSensitiveRequest;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class SensitiveListType extends TypeToken<ArrayList<ReportSensitiveRequest>> {
    public SensitiveListType() {
    }
}
