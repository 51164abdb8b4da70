/*
 * Handles status results on the buy-count activity. Mode 0 receives an ErrorBean and shows only
 * code "999" messages. Any other mode receives a loading flag and dismisses the shared loading
 * indicator.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.activity.BuyFrequencyActivity;

import app.loading.LoadingHelper;
import app.toast.ToastUtils;

import java.util.Objects;

/*
 * 购买次数页面的状态回调
 * 模式0：错误信息回显
 * 模式1：隐藏加载框
 * */
public final class BuyFrequencyStatusObserver implements Observer<Object> {
    public final int mode;
    public final BuyFrequencyActivity activity;

    public BuyFrequencyStatusObserver(BuyFrequencyActivity view, int mode) {
        this.mode = mode;
        this.activity = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                {
                    BuyFrequencyActivity activity = this.activity;
                    ErrorBean errorBean = (ErrorBean) value;
                    Objects.requireNonNull(activity);
                    // Errors with any code other than "999" produce no feedback.
                    if ("999".equals(errorBean.getErrorCode())) {
                        ToastUtils.showToast(activity, errorBean.getErrorMsg());
                    }
                }
                return;
            default:
                {
                    BuyFrequencyActivity activity = this.activity;
                    Boolean isSuccess = (Boolean) value;
                    Objects.requireNonNull(activity);
                    // The Boolean is not inspected, so the loader closes on both true and false.
                    LoadingHelper.dismiss();
                }
                return;
        }
    }
}
