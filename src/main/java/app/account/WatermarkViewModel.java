package app.account;

import com.android.ggpydq.bean.VideoWatermarkResponse;

import app.dispatch.ErrorViewModel;

/**
 * Holds only the body of a watermark reply. WatermarkObserver fills it, and the errors go to
 * errorLiveData.
 */
public final class WatermarkViewModel extends ErrorViewModel {
    public androidx.lifecycle.p_2<VideoWatermarkResponse.BodyBean> watermarkBody = new androidx.lifecycle.p_2();
}
