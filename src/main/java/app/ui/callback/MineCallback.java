/*
 * Observes LiveData for MineFragment: kind 0 handles an ErrorBean, and every other kind just
 * closes the loading dialog.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.fragment.MineFragment;

import app.loading.LoadingHelper;

public final class MineCallback implements Observer {

    public final MineFragment fragment;
    public final int kind;

    public MineCallback(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                ErrorBean eBean = (ErrorBean) o;
                // The fragment's auth check runs first, so a code it accepts sends the user to
                // login even if that code is "999". Otherwise, only "999" messages are shown.
                if (fragment.handleAuthError(eBean.getErrorCode())) {
                    fragment.showToast("登录超时, 请重新登录");
                    fragment.navigateToLogin();
                } else if ("999".equals(eBean.getErrorCode())) {
                    fragment.showToast(eBean.getErrorMsg());
                }
                break;
            default:
                LoadingHelper.dismiss();
                break;
        }
    }
}
