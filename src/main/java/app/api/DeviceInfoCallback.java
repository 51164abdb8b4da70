package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.DeviceInfoResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<DeviceInfoResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class DeviceInfoCallback extends TypeCapture<BaseResponse<DeviceInfoResponse>> {
    public DeviceInfoCallback() {}
}
