/*
 * Holds the CrtLiveWorkResponse that LiveWorkObserver posts after a live-work request, alongside
 * the errorLiveData inherited from ErrorViewModel.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.CrtLiveWorkResponse;

public final class LiveWorkViewModel extends ErrorViewModel {
    public MutableLiveData<CrtLiveWorkResponse> liveWork;

    public LiveWorkViewModel() {
        new MutableLiveData<>();
        liveWork = new MutableLiveData<>();
    }
}
