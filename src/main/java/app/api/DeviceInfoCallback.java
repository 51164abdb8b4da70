/*
 * Captures BaseResponse<DeviceInfoResponse> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.DeviceInfoResponse;

import com.google.gson.reflect.TypeToken;

class DeviceInfoCallback extends TypeToken<BaseResponse<DeviceInfoResponse>> {
    public DeviceInfoCallback() {}
}
