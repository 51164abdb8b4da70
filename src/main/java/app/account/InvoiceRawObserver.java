/*
 * Hands every invoice reply to InvoiceViewModel.rawResponse whole, without checking rc, so whoever
 * observes rawResponse must tell success from failure itself.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;

public final class InvoiceRawObserver extends BaseResponseObserver {

    public final InvoiceViewModel viewModel;

    public InvoiceRawObserver(InvoiceViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        viewModel.rawResponse.setValue(response);
    }
}
