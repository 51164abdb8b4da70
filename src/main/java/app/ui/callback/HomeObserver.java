package app.ui.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.fragment.HomeFragment;
import app.loading.LoadingHelper;

// Observer for HomeFragment LiveData subscriptions
// kind 0: request finished, dismisses the loading view
// other kinds: error result, shown only for error code 999
public final class HomeObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            // obj is ignored; this branch only dismisses the loading view.
            case 0:
                LoadingHelper.dismiss();
                break;
            default: {
                ErrorBean bean = (ErrorBean) obj;
                // Errors with codes other than 999 produce no toast.
                if ("999".equals(bean.getErrorCode())) {
                    fragment.showToast(bean.getErrorMsg());
                }
                break;
            }
        }
    }
}
