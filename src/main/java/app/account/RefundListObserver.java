/*
 * Handles a list reply for HomeViewModel: on rc "0" a non-empty list model is posted to
 * videoSamples, and any other code becomes an ErrorBean on errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

import java.util.List;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class RefundListObserver extends BaseResponseObserver {
    public final HomeViewModel viewModel;

    public RefundListObserver(HomeViewModel homeViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = homeViewModel;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            final List list = (List) baseResponse.getModel();
            // A null or empty list returns without posting, e.g. a reply with zero items leaves
            // videoSamples at its previous value and sends no error.
            if (list != null && list.size() > 0) {
                this.viewModel.videoSamples.setValue(list);
                return;
            }
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
