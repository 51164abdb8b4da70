/*
 * Observes two results for the question form, chosen by actionType: 0 handles a finished picture
 * upload, and any other value handles submitting the question. After an upload, the returned URL
 * is stored in the fragment's reserved field. It is then either sent for moderation through the
 * view model, whose answer PicExamineObserver handles, or appended to picList directly. After a
 * successful submit the form closes and, when a question listener is attached, the question is
 * echoed into the order chat and sent on. Both branches close the loading indicator before acting.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.activity.OrderDoubtActivity;
import com.android.ggpydq.view.dialog.QuestionDialogFragment;

import app.callback.OrderDoubtListObserver;
import app.loading.LoadingHelper;

import java.util.Objects;

public final class SubmitDoubtObserver implements Observer {
    public final int actionType;
    public final QuestionDialogFragment fragment;

    public SubmitDoubtObserver(QuestionDialogFragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.actionType) {
            case 0:
                QuestionDialogFragment questionDialogFragment = this.fragment;
                UniversalUploadResponse universalUploadResponse2 = (UniversalUploadResponse) obj;
                Objects.requireNonNull(questionDialogFragment);
                LoadingHelper.dismiss();
                // A null upload response ends here, with the loader closed and no picture added.
                if (universalUploadResponse2 != null) {
                    // The URL comes from getBgmusicurl on the generic upload response. It is kept
                    // in reserved so the moderation result can add the same path later.
                    questionDialogFragment.reserved = universalUploadResponse2.getBgmusicurl();
                    // Whether moderation runs depends on two flags. With sensitiveFlag "1" it runs
                    // when secondExamineStatus is "1"; otherwise it runs when
                    // secondNoExamineStatus is "1". For example, sensitiveFlag "1" with
                    // secondExamineStatus "0" adds the picture at once without a check.
                    if ("1".equals(questionDialogFragment.sensitiveFlag)) {
                        if ("1".equals(questionDialogFragment.secondExamineStatus)) {
                            // The loader is shown again because the earlier one was closed above;
                            // PicExamineObserver closes this one when the check returns.
                            LoadingHelper.show(questionDialogFragment.activity, "图片检测中…");
                            questionDialogFragment.viewModel.examinePicture(questionDialogFragment, questionDialogFragment.reserved);
                            return;
                        }
                        // The same three-picture cap applies here: reaching three hides the add
                        // row, and fewer shows it along with the list.
                        questionDialogFragment.picList.add(questionDialogFragment.reserved);
                        questionDialogFragment.picAdapter.notifyDataSetChanged();
                        if (questionDialogFragment.picList.size() >= 3) {
                            questionDialogFragment.llUploadPic.setVisibility(View.GONE);
                            return;
                        }
                        if (!questionDialogFragment.picList.isEmpty()) {
                            questionDialogFragment.recyclerView.setVisibility(View.VISIBLE);
                        }
                        questionDialogFragment.llUploadPic.setVisibility(View.VISIBLE);
                    } else if ("1".equals(questionDialogFragment.secondNoExamineStatus)) {
                        LoadingHelper.show(questionDialogFragment.activity, "图片检测中…");
                        questionDialogFragment.viewModel.examinePicture(questionDialogFragment, questionDialogFragment.reserved);
                    } else {
                        questionDialogFragment.picList.add(questionDialogFragment.reserved);
                        questionDialogFragment.picAdapter.notifyDataSetChanged();
                        if (questionDialogFragment.picList.size() >= 3) {
                            questionDialogFragment.llUploadPic.setVisibility(View.GONE);
                            return;
                        }
                        if (!questionDialogFragment.picList.isEmpty()) {
                            questionDialogFragment.recyclerView.setVisibility(View.VISIBLE);
                        }
                        questionDialogFragment.llUploadPic.setVisibility(View.VISIBLE);
                    }
                }
                return;
            default:
                QuestionDialogFragment questionDialogFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                Objects.requireNonNull(questionDialogFragment2);
                LoadingHelper.dismiss();
                // A null or false result leaves the form open with no message; only the loader is
                // closed.
                if (Boolean.TRUE.equals(bool2)) {
                    questionDialogFragment2.showToast("提交咨询成功");
                    questionDialogFragment2.dismiss();
                    QuestionDialogFragment.QuestionClickListener questionClickListener = questionDialogFragment2.questionClickListener;
                    if (questionClickListener != null) {
                        String desc = questionDialogFragment2.desc;
                        String stagId = questionDialogFragment2.stagId;
                        String stagName = questionDialogFragment2.stagName;
                        // The listener must be an OrderDoubtListObserver. The question is shown in
                        // the chat and sent as message type "0" with the same description and tag
                        // values.
                        OrderDoubtActivity activity = ((OrderDoubtListObserver) questionClickListener).activity;
                        // The chat's loading row is shown before the message is added locally and
                        // sent to the server.
                        activity.llLoading.setVisibility(android.view.View.VISIBLE);
                        activity.addUserMessage("0", desc, stagId, stagName);
                        activity.submitDoubt("0", desc, stagId, stagName);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
