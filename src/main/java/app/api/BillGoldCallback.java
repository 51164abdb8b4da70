/*
 * Captures BaseResponse<BillGoldResponse> for Gson; ParserDispatcher case 31 parses response
 * bodies with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BillGoldResponse;

import com.google.gson.reflect.TypeToken;

class BillGoldCallback extends TypeToken<BaseResponse<BillGoldResponse>> {
    public BillGoldCallback() {}
}
