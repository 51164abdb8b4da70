/*
 * Posts a successful invoice detail reply into InvoiceViewModel.invoiceDetail, or an ErrorBean
 * built from rc and rd when rc is not "0".
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.InvoiceDetailResponse;

public final class InvoiceDetailObserver extends BaseResponseObserver {

    public final InvoiceViewModel viewModel;

    public InvoiceDetailObserver(InvoiceViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            final InvoiceDetailResponse model = (InvoiceDetailResponse) response.getModel();
            // A null model on success is dropped, leaving invoiceDetail unchanged and posting no
            // error either.
            if (model != null) {
                viewModel.invoiceDetail.setValue(model);
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
