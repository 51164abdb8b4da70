/*
 * Posts a successful works list into PreservationViewModel.makeWorks, and routes an rc other than
 * "0" to errorLiveData as an ErrorBean with rc and rd.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.MakeWorksResponse;

import java.util.List;

public final class PlaylistObserver extends BaseResponseObserver {

    public final PreservationViewModel viewModel;

    public PlaylistObserver(PreservationViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            final List<MakeWorksResponse> model = (List<MakeWorksResponse>) response.getModel();
            // A null or empty list on success posts nothing, so makeWorks keeps the last non-empty
            // list. Unlike BgmObserver, no error is raised.
            if (model != null && model.size() > 0) {
                viewModel.makeWorks.setValue(model);
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
