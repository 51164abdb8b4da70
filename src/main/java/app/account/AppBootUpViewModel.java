package app.account;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.AppBootUpResponse;

/**
 * Holds the boot-up model posted by AppBootUpObserver.
 */
public final class AppBootUpViewModel extends ErrorViewModel {
    public MutableLiveData<AppBootUpResponse> appBootUp = new MutableLiveData<>();
}
