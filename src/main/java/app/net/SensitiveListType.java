package app.net;

import com.android.ggpydq.bean.ReportSensitiveRequest;

import java.util.ArrayList;

import reflection.GenericType;

/**
 * Type token letting Gson build ArrayList<ReportSensitiveRequest> from sensitiveListRequest.
 */
class SensitiveListType extends GenericType<ArrayList<ReportSensitiveRequest>> {
    public SensitiveListType() {
    }
}
