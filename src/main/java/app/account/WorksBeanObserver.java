/*
 * Passes one works reply into WorksViewModel: rc "0" with a TruemanWorksBean model sets
 * truemanWorkBean, and any other rc posts an ErrorBean carrying the rc and the reply's rd text.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.TruemanWorksBean;

public final class WorksBeanObserver extends BaseResponseObserver {

    public final WorksViewModel viewModel;

    public WorksBeanObserver(final WorksViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        response.toString();
        String rc = response.getRc();
        if ("0".equals(rc)) {
            TruemanWorksBean truemanWorkBean = (TruemanWorksBean) response.getModel();
            // A success reply with no model is dropped, so neither truemanWorkBean nor
            // errorLiveData changes.
            if (truemanWorkBean != null) {
                this.viewModel.truemanWorkBean.setValue(truemanWorkBean);
            }
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
