/*
 * Handles error results on the works-detail activity, selected by the mode given at construction.
 * Mode 0 toasts every error message. Any other mode toasts only messages whose error code is "999"
 * and ignores the rest.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.activity.WorksDetailActivity;

import app.toast.ToastUtils;

import java.util.Objects;

/*
 * 作品详情页面的错误回调
 * 模式0：错误信息回显
 * 模式1：仅回显错误码为999的错误信息
 * */
public final class WorksDetailErrorObserver implements Observer<Object> {
    public final int mode;
    public final WorksDetailActivity activity;

    public WorksDetailErrorObserver(WorksDetailActivity view, int mode) {
        this.mode = mode;
        this.activity = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                {
                    WorksDetailActivity activity = this.activity;
                    ErrorBean errorBean = (ErrorBean) value;
                    String str = WorksDetailActivity.workName;
                    Objects.requireNonNull(activity);
                    // No code check here, so every error delivered to mode 0 reaches the user.
                    ToastUtils.showToast(activity, errorBean.getErrorMsg());
                }
                return;
            default:
                {
                    WorksDetailActivity activity = this.activity;
                    ErrorBean errorBean = (ErrorBean) value;
                    String str = WorksDetailActivity.workName;
                    Objects.requireNonNull(activity);
                    // Only "999" is shown. Other codes are dropped without feedback.
                    if ("999".equals(errorBean.getErrorCode())) {
                        ToastUtils.showToast(activity, errorBean.getErrorMsg());
                    }
                }
                return;
        }
    }
}
