/*
 * Handles status results on the pay activity. Mode 0 receives an ErrorBean and shows its message
 * only for code "999". Any other mode receives a loading flag and dismisses the shared loading
 * indicator.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.activity.PayActivity;

import app.loading.LoadingHelper;
import app.toast.ToastUtils;

import java.util.Objects;

/*
 * 支付页面的状态回调
 * 模式0：错误信息回显
 * 模式1：隐藏加载框
 * */
public final class PayErrorObserver implements Observer<Object> {
    public final int mode;
    public final PayActivity activity;

    public PayErrorObserver(PayActivity view, int mode) {
        this.mode = mode;
        this.activity = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                {
                    PayActivity activity = this.activity;
                    ErrorBean errorBean = (ErrorBean) value;
                    int flag = PayActivity.DEFAULT_FLAG;
                    Objects.requireNonNull(activity);
                    // Errors with codes other than "999" are ignored here.
                    if ("999".equals(errorBean.getErrorCode())) {
                        ToastUtils.showToast(activity, errorBean.getErrorMsg());
                    }
                }
                return;
            default:
                {
                    PayActivity activity = this.activity;
                    Boolean isSuccess = (Boolean) value;
                    int flag = PayActivity.DEFAULT_FLAG;
                    Objects.requireNonNull(activity);
                    // The flag's value does not matter, and the loader closes either way.
                    LoadingHelper.dismiss();
                }
                return;
        }
    }
}
