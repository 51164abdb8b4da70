/*
 * Passes a device-info reply to UserViewModel. rc "0" with a DeviceInfoResponse model sets
 * deviceInfo; any other rc posts ErrorBean(rc, rd) to errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.DeviceInfoResponse;
import com.android.ggpydq.bean.ErrorBean;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class DeviceInfoObserver extends BaseResponseObserver {
    public final UserViewModel viewModel;

    public DeviceInfoObserver(UserViewModel userViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = userViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            DeviceInfoResponse deviceInfoResponse = (DeviceInfoResponse) baseResponse.getModel();
            // A successful reply with no model is dropped: neither deviceInfo nor errorLiveData
            // changes, so a waiting screen gets no signal at all.
            if (deviceInfoResponse != null) {
                this.viewModel.deviceInfo.setValue(deviceInfoResponse);
                return;
            }
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
