/*
 * Passes a works-list reply into WorksViewModel: rc "0" with a TruemanWorksResponse model sets
 * truemanWorks, while any other rc posts an ErrorBean with the rc and rd text.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.TruemanWorksResponse;

public final class WorksResponseObserver extends BaseResponseObserver {

    public final WorksViewModel viewModel;

    public WorksResponseObserver(final WorksViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        response.toString();
        String rc = response.getRc();
        if ("0".equals(rc)) {
            TruemanWorksResponse truemanWorksResponse = (TruemanWorksResponse) response.getModel();
            // A null model on success is ignored without an error, leaving the previous
            // truemanWorks value visible to observers.
            if (truemanWorksResponse != null) {
                this.viewModel.truemanWorks.setValue(truemanWorksResponse);
            }
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
