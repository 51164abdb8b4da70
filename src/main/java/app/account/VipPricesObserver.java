/*
 * Routes a VIP price reply into UserViewModel. On rc "0" the VipPricesResponse model goes to
 * vipPrices; on any other rc, the server's rc and rd text become an ErrorBean on errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.VipPricesResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class VipPricesObserver extends BaseResponseObserver {
    public final UserViewModel viewModel;

    public VipPricesObserver(UserViewModel userViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = userViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            VipPricesResponse vipPricesResponse = (VipPricesResponse) baseResponse.getModel();
            // A success without a model changes neither LiveData, so screens waiting for prices
            // see no update and no error.
            if (vipPricesResponse != null) {
                this.viewModel.vipPrices.setValue(vipPricesResponse);
                return;
            }
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
