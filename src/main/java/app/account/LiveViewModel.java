package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LiveSampleResponse;
import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.bean.LiveSpeakerV3Response;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import app.dispatch.ExtractorDispatcher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds speaker, speaker-list and sample results; within this class only loadSpeakers fills
 * anything, and it fills speakerList.
 */
public final class LiveViewModel extends ErrorViewModel {
    public p_2<LiveSpeakerBean> speaker = new p_2<>();
    public p_2<List<LiveSpeakerV3Response>> speakerList = new p_2<>();
    public p_2<LiveSampleResponse> sample = new p_2<>();

    /**
     * Requests the speaker list with an empty parameter map; the subscription is bound to owner
     * through RxLifecycle.
     */
    public final void loadSpeakers(k_2 owner) {
        HashMap<String, Object> hashMap = new HashMap<>();
        t8.j_2 request = ApiService.getInstance().getLiveSpeakers(hashMap).map(ExtractorDispatcher.LIVE_SPEAKERS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((c8.k_2) ((c8.d_2) RxLifecycle.bindToLifecycle(owner)).a(request)).a(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                // Only rc "0" counts as success; a null rc fails this check and goes to the error
                // branch.
                if ("0".equals(rc)) {
                    List list = (List) baseResponse.getModel();
                    // A null or empty list on success leaves speakerList untouched and reports no
                    // error, unlike the coupon and banner loads.
                    if (list != null && list.size() > 0) {
                        LiveViewModel.this.speakerList.j(list);
                        return;
                    }
                    return;
                }
                LiveViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
            }
        });
    }
}
