/*
 * Passes each ResponseBody it receives straight to AppUpdateViewModel.downloadResult with no
 * result-code check, since the stream carries a raw body rather than a BaseResponse.
 */
package app.account;

import okhttp3.ResponseBody;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class DownloadObserver extends BaseResponseObserver {
    public final AppUpdateViewModel viewModel;

    public DownloadObserver(AppUpdateViewModel appUpdateViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = appUpdateViewModel;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        this.viewModel.downloadResult.setValue(responseBody);
    }
}
