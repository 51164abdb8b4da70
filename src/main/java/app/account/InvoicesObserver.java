/*
 * Posts a successful invoice list reply into InvoiceViewModel.invoices, or an ErrorBean from rc
 * and rd when rc is not "0".
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.InvoicesResponse;

public final class InvoicesObserver extends BaseResponseObserver {

    public final InvoiceViewModel viewModel;

    public InvoicesObserver(InvoiceViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            final InvoicesResponse model = (InvoicesResponse) response.getModel();
            // A null model on success posts nothing, so invoices keeps its previous value and no
            // error is raised.
            if (model != null) {
                viewModel.invoices.setValue(model);
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
