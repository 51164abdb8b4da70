/*
 * Handles a ContentExamineViewModel reply. rc "0" puts the model, cast to a List, into refundMsgs;
 * any other rc posts ErrorBean(rc, rd) to errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

import java.util.List;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class ListResultObserver extends BaseResponseObserver {
    public final ContentExamineViewModel viewModel;

    public ListResultObserver(ContentExamineViewModel contentExamineViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = contentExamineViewModel;
    }

    /**
     * No null or empty check is made, so a success without a model sets refundMsgs to null, and
     * its observers then receive null.
     */
    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            this.viewModel.refundMsgs.setValue((List) baseResponse.getModel());
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
        }
    }
}
