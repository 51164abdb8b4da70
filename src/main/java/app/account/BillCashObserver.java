/*
 * Delivers the cash-bill result requested by BillViewModel.loadBills. On rc "0" the
 * BillCashResponse model is pushed to cashBill; otherwise rc and rd are wrapped in an ErrorBean on
 * errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BillCashResponse;
import com.android.ggpydq.bean.ErrorBean;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class BillCashObserver extends BaseResponseObserver {
    public final BillViewModel viewModel;

    public BillCashObserver(BillViewModel billViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = billViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            BillCashResponse billCashResponse = (BillCashResponse) baseResponse.getModel();
            // A success with a null model updates nothing and posts no error, so observers of both
            // cashBill and errorLiveData stay silent.
            if (billCashResponse != null) {
                this.viewModel.cashBill.setValue(billCashResponse);
                return;
            }
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
