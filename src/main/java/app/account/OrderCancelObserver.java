/*
 * Handles the reply to OrderViewModel.cancelOrder: rc "0" sets cancelled to true without reading
 * the model, and any other rc posts the rc and rd message to errorLiveData.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

public final class OrderCancelObserver extends BaseResponseObserver {

    public final OrderViewModel viewModel;

    public OrderCancelObserver(final OrderViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    /**
     * The error goes to the order view model's errorLiveData, the same stream that order creation
     * and status queries use.
     */
    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        int i = OrderViewModel.SUCCESS_CODE;
        response.toString();
        String rc = response.getRc();
        if ("0".equals(rc)) {
            viewModel.cancelled.setValue(true);

        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
