/*
 * Gson type token capturing ArrayList of MakeWorksRequest, used when ParamSigningInterceptorV2
 * parses make_works_request.
 */
package app.net;

import com.android.ggpydq.bean.MakeWorksRequest;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class MakeWorksListTypeCopy extends TypeToken<ArrayList<MakeWorksRequest>> {
    public MakeWorksListTypeCopy() {
    }
}
