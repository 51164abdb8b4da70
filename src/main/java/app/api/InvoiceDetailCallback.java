/*
 * Captures BaseResponse<InvoiceDetailResponse> for Gson; ParserDispatcher case 30 (INVOICE_DETAIL)
 * parses with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.InvoiceDetailResponse;

import com.google.gson.reflect.TypeToken;

class InvoiceDetailCallback extends TypeToken<BaseResponse<InvoiceDetailResponse>> {
    public InvoiceDetailCallback() {}
}
