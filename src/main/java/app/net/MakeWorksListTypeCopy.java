package app.net;

import com.android.ggpydq.bean.MakeWorksRequest;

import java.util.ArrayList;

import reflection.GenericType;

/**
 * Type token for make_works_request, used by ParamSigningInterceptorV2.
 */
class MakeWorksListTypeCopy extends GenericType<ArrayList<MakeWorksRequest>> {
    public MakeWorksListTypeCopy() {
    }
}
