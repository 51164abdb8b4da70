/*
 * Gson type token capturing ArrayList of MakeWorksRequest, used when parsing make_works_request.
 */
package app.net;

import com.android.ggpydq.bean.MakeWorksRequest;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class MakeWorksListType extends TypeToken<ArrayList<MakeWorksRequest>> {
    public MakeWorksListType() {
    }
}
