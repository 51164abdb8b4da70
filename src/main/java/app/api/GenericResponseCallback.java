package app.api;

import com.android.ggpydq.bean.BaseResponse;

import typeinfo.TypeCapture;

/**
 * Type token for raw BaseResponse; no data type is given to Gson.
 */
class GenericResponseCallback extends TypeCapture<BaseResponse> {
    public GenericResponseCallback() {}
}
