/*
 * Holds the parsed watermark body that WatermarkObserver posts after a successful two-level check,
 * alongside the inherited errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.VideoWatermarkResponse;

import app.dispatch.ErrorViewModel;
import androidx.lifecycle.MutableLiveData;

public final class WatermarkViewModel extends ErrorViewModel {
    public MutableLiveData<VideoWatermarkResponse.BodyBean> watermarkBody = new MutableLiveData();
}
