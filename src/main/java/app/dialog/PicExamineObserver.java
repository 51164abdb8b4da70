/*
 * Observes results for the question form, and actionType chooses between two roles: 0 handles the
 * image-moderation response for the last uploaded picture, and any other value shows an error
 * message. A passed check appends the fragment's reserved path to picList and refreshes the upload
 * controls with the same three-picture cap used by the delete handler. Any other suggestion opens
 * a SensitivesDialog. Both roles close the loading indicator first.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.PicExamineResponse;
import com.android.ggpydq.view.dialog.QuestionDialogFragment;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import app.dispatch.BaseViewFragment;
import app.loading.LoadingHelper;

import java.util.Objects;

public final class PicExamineObserver implements Observer {
    public final int actionType;
    public final QuestionDialogFragment fragment;

    public PicExamineObserver(QuestionDialogFragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.actionType) {
            case 0:
                QuestionDialogFragment questionDialogFragment = this.fragment;
                PicExamineResponse picExamineResponse2 = (PicExamineResponse) obj;
                Objects.requireNonNull(questionDialogFragment);
                LoadingHelper.dismiss();
                // Only the exact suggestion "pass" accepts the picture. A null response just
                // closes the loader and changes nothing.
                if (picExamineResponse2 != null && "pass".equals(picExamineResponse2.getSuggestion())) {
                    // reserved holds the URL that SubmitDoubtObserver stored from the upload
                    // response before it requested this check.
                    questionDialogFragment.picList.add(questionDialogFragment.reserved);
                    questionDialogFragment.picAdapter.notifyDataSetChanged();
                    // The third accepted picture hides the add row for good; with one or two
                    // pictures the list and the add row are both shown.
                    if (questionDialogFragment.picList.size() >= 3) {
                        questionDialogFragment.llUploadPic.setVisibility(View.GONE);
                        return;
                    }
                    if (!questionDialogFragment.picList.isEmpty()) {
                        questionDialogFragment.recyclerView.setVisibility(View.VISIBLE);
                    }
                    questionDialogFragment.llUploadPic.setVisibility(View.VISIBLE);
                    return;
                } else if (picExamineResponse2 != null) {
                    // Any non-null response other than "pass", for example a rejection, drops the
                    // picture and opens the sensitive-content notice.
                    SensitivesDialog.newInstance("pic").show(questionDialogFragment.getChildFragmentManager(), "SensitivesDialog");
                    return;
                } else {
                    return;
                }
            default:
                BaseViewFragment abstractBaseFragment2 = this.fragment;
                ErrorBean errorBean = (ErrorBean) obj;
                Objects.requireNonNull(abstractBaseFragment2);
                LoadingHelper.dismiss();
                abstractBaseFragment2.showToast(errorBean.getErrorMsg());
                return;
        }
    }
}
