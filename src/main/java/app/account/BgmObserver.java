/*
 * Unpacks a background-music list reply into BgmViewModel. A non-empty list goes to bgmList, while
 * an empty or null list, or an rc other than "0", becomes an ErrorBean on errorLiveData.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BgMusicResponse;
import com.android.ggpydq.bean.ErrorBean;

import java.util.List;

public final class BgmObserver extends BaseResponseObserver {

    public final BgmViewModel viewModel;

    public BgmObserver(BgmViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            final List<BgMusicResponse> model = (List<BgMusicResponse>) response.getModel();
            // Unlike PlaylistObserver, an empty list is reported as an error with the local code
            // "-999" instead of being ignored.
            if (model != null && model.size() > 0) {
                viewModel.bgmList.setValue(model);
            } else {
                viewModel.errorLiveData.setValue(new ErrorBean("-999", "暂无背景音乐数据"));
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
