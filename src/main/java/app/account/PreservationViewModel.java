/*
 * Keeps saved-works state: PlaylistObserver fills makeWorks, and loadPreservation fetches the
 * preservation count itself. loadPreservation subscribes to ApiClient.getPreservationCount through
 * the AutoDispose converter for the given owner, then unpacks the reply in an anonymous
 * BaseResponseObserver. A reply with rc "0" and a non-null model goes to preservation, while other
 * rc values go to errorLiveData with rc and rd.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.BaseResponseObserver;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.MakeWorksResponse;
import com.android.ggpydq.bean.PreservationCountBean;

import java.util.List;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import androidx.lifecycle.LifecycleOwner;

public final class PreservationViewModel extends ErrorViewModel {

    public MutableLiveData<List<MakeWorksResponse>> makeWorks;
    public MutableLiveData<PreservationCountBean> preservation;
    public final MutableLiveData<Integer> count;

    /**
     * The three declared fields are assigned here rather than at declaration. count is final, so
     * this constructor is the only place it can be set.
     */
    public PreservationViewModel() {
        new MutableLiveData<>();
        makeWorks = new MutableLiveData<>();
        preservation = new MutableLiveData<>();
        count = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final void loadPreservation(LifecycleOwner lifecycle) {
        final Observable observable = ApiClient.getPreservationCount();
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(lifecycle)).apply(observable)).subscribe(new BaseResponseObserver(this) {
            @Override
            public void onNext(Object o) {
                final BaseResponse response = (BaseResponse) o;
                response.toString();
                final String errorCode = response.getRc();
                if ("0".equals(errorCode)) {
                    final PreservationCountBean model = (PreservationCountBean) response.getModel();
                    // A null model on success posts nothing and raises no error, so preservation
                    // keeps its previous value.
                    if (model != null) {
                        preservation.setValue(model);
                    }
                } else {
                    errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
                }
            }
        });
    }
}
