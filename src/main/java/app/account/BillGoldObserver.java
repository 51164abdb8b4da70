/*
 * Posts a successful gold bill reply into BillViewModel.goldBill, or the reply's rc and rd to
 * errorLiveData when rc is not "0".
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BillGoldResponse;
import com.android.ggpydq.bean.ErrorBean;

public final class BillGoldObserver extends BaseResponseObserver {

    public final BillViewModel viewModel;

    public BillGoldObserver(BillViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            // A success with a null model posts nothing, so goldBill keeps its earlier value and
            // no error is raised.
            final BillGoldResponse model = (BillGoldResponse) response.getModel();
            if (model != null) {
                viewModel.goldBill.setValue(model);
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
