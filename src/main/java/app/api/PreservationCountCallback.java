/*
 * Captures BaseResponse<PreservationCountBean> for Gson; ParserDispatcher case 3 parses response
 * bodies with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.PreservationCountBean;

import com.google.gson.reflect.TypeToken;

class PreservationCountCallback extends TypeToken<BaseResponse<PreservationCountBean>> {
    public PreservationCountCallback() {}
}
