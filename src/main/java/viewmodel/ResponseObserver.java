/*
 * Turns each BaseResponse into either true on the view model's ready LiveData or an ErrorBean on
 * its errorLiveData.
 */
package viewmodel;

import app.account.StateViewModel;
import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

/**
 * A request whose answer only says done or not: rc "0" sets ready, any other code posts an
 * ErrorBean with the rd text.
 */
public final class ResponseObserver extends BaseResponseObserver {

    public final StateViewModel viewModel;

    public ResponseObserver(StateViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        String errorCode = response.getRc();
        // "0".equals keeps a null rc from throwing, so null goes to the error branch; setValue
        // needs the main thread, so replies must arrive there.
        if ("0".equals(errorCode)) {
            viewModel.ready.setValue(true);
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
