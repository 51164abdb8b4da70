/*
 * Routes a reward-task reply into UserViewModel. rc "0" with a RewardTaskResponse model sets
 * rewardTasks; any other rc posts ErrorBean(rc, rd) on errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.RewardTaskResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class RewardTaskObserver extends BaseResponseObserver {
    public final UserViewModel viewModel;

    public RewardTaskObserver(UserViewModel userViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = userViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            RewardTaskResponse rewardTaskResponse = (RewardTaskResponse) baseResponse.getModel();
            // A null model on success is dropped without an error, so rewardTasks keeps its
            // previous value, or stays unset if nothing was delivered before.
            if (rewardTaskResponse != null) {
                this.viewModel.rewardTasks.setValue(rewardTaskResponse);
                return;
            }
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
