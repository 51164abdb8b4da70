package app.net;

import com.android.ggpydq.bean.MakeWorksRequest;

import java.util.ArrayList;

import reflection.GenericType;

/**
 * Type token letting Gson build ArrayList<MakeWorksRequest> from make_works_request.
 */
class MakeWorksListType extends GenericType<ArrayList<MakeWorksRequest>> {
    public MakeWorksListType() {
    }
}
