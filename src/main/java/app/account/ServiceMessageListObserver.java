/*
 * Publishes a fetched list of service messages into ServiceMessageViewModel: rc "0" with a
 * non-empty list sets serviceMessages, and any other rc posts an ErrorBean with the rc and rd
 * text.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.ServiceMessageResponse;

import java.util.List;

public final class ServiceMessageListObserver extends BaseResponseObserver {
    public final ServiceMessageViewModel viewModel;

    public ServiceMessageListObserver(final ServiceMessageViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        int i = ServiceMessageViewModel.SUCCESS_CODE;
        response.toString();
        String rc = response.getRc();
        if ("0".equals(rc)) {
            List<ServiceMessageResponse> list = (List<ServiceMessageResponse>) response.getModel();
            // A null or empty list on success is ignored, leaving serviceMessages unchanged and
            // posting no error.
            if (list != null && list.size() > 0) {
                viewModel.serviceMessages.setValue(list);
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
