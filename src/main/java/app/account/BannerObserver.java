/*
 * Routes a banner reply from HomeViewModel.loadBanners into that view model's LiveData. A
 * non-empty list reaches banners; anything else becomes an ErrorBean on errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

import java.util.List;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class BannerObserver extends BaseResponseObserver {
    public final HomeViewModel viewModel;

    public BannerObserver(HomeViewModel homeViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = homeViewModel;
    }

    /**
     * Only rc "0" counts as success. Because rc is compared with "0".equals(rc), a null rc falls
     * through to the error branch and carries the server's rd text.
     */
    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            List list = (List) baseResponse.getModel();
            if (list != null && list.size() > 0) {
                this.viewModel.banners.setValue(list);
                return;
            } else {
                this.viewModel.errorLiveData.setValue(new ErrorBean("-999", "暂无Banner数据"));
                return;
            }
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
