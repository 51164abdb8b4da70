package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.UniversalUploadResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<UniversalUploadResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class UniversalUploadCallback extends TypeCapture<BaseResponse<UniversalUploadResponse>> {
    public UniversalUploadCallback() {}
}
