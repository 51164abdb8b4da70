/*
 * Posts a successful preservation count into UserViewModel.preservationCount, or an ErrorBean from
 * rc and rd when rc is not "0".
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.PreservationCountBean;

public final class PreservationCountObserver extends BaseResponseObserver {

    public final UserViewModel viewModel;

    public PreservationCountObserver(UserViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            final PreservationCountBean model = (PreservationCountBean) response.getModel();
            // A null model on success is ignored, leaving preservationCount as it was.
            // PreservationViewModel.loadPreservation does the same unpacking but writes its own
            // preservation field.
            if (model != null) {
                viewModel.preservationCount.setValue(model);
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
