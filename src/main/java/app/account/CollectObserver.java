/*
 * Turns a collect reply into a CollectedZbBean on AnchorViewModel.collected, tagged with the list
 * position passed at construction. An rc other than "0" goes to errorLiveData with rc and rd.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CollectedZbBean;
import com.android.ggpydq.bean.ErrorBean;

public final class CollectObserver extends BaseResponseObserver {

    public final AnchorViewModel anchorViewModel;
    /**
     * Copied into every bean this observer posts.
     */
    public final int position;

    public CollectObserver(AnchorViewModel viewModel, ErrorViewModel error, int pos) {
        super(error);
        anchorViewModel = viewModel;
        position = pos;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            // The model is compared as a string: "0" and "1" each post a bean with that collected
            // type. Any other model, including null, posts nothing.
            if ("0".equals(response.getModel())) {
                CollectedZbBean bean = new CollectedZbBean();
                bean.setCollectedType("0");
                bean.setPosition(position);
                anchorViewModel.collected.setValue(bean);
            } else if ("1".equals(response.getModel())) {
                CollectedZbBean bean = new CollectedZbBean();
                bean.setCollectedType("1");
                bean.setPosition(position);
                anchorViewModel.collected.setValue(bean);
            }
        }else {
            anchorViewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
