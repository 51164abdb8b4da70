/*
 * Holds BaseResponse<InvoicesResponse> as a runtime type, so Gson reads the generic payload as an
 * InvoicesResponse instead of a map.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.InvoicesResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for BaseResponse<InvoicesResponse>, parsed by ParserDispatcher type 33.
 */
class InvoicesType extends TypeToken<BaseResponse<InvoicesResponse>> {
    public InvoicesType() {}
}
