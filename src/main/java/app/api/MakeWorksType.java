/*
 * Keeps BaseResponse of a list of MakeWorksResponse as a runtime type; the list is written fully
 * qualified because java.util.List is not imported.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.MakeWorksResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for BaseResponse<List<MakeWorksResponse>> (one for each work saved), parsed by ParserDispatcher type 34.
 */
class MakeWorksType extends TypeToken<BaseResponse<java.util.List<MakeWorksResponse>>> {
    public MakeWorksType() {}
}
