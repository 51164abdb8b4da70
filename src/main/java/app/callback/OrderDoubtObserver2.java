/*
 * Handles image-upload results and text-examination results in OrderDoubtActivity, and also serves
 * as an album dialog listener. Kind 0 takes an upload response. Other kinds take a
 * TextExamineResponse and increment a preference counter. A "pass" then submits inputText as
 * message type "1". Otherwise the last message is removed, the sensitive-words dialog is shown,
 * and the flagged keywords are reported.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ReportSensitiveRequest;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.activity.OrderDoubtActivity;
import com.android.ggpydq.view.dialog.AlbumDialogFragment;
import com.google.gson.Gson;

import app.loading.LoadingHelper;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public final class OrderDoubtObserver2 implements Observer<Object>, AlbumDialogFragment.AlbumClickListener {
    public final int kind;
    public final OrderDoubtActivity activity;

    public OrderDoubtObserver2(OrderDoubtActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // The uploaded URL becomes draftText. When sensitiveMode is "1", sensitiveExamineStatus
        // decides whether the image is examined first; otherwise sensitiveNoExamineStatus decides. Without examination it
        // is submitted directly as type "2".
        if (kind == 0) {
            UniversalUploadResponse upload = (UniversalUploadResponse) data;
            // The indicator is hidden first, so a new checking indicator can replace it. A null
            // upload ends with no indicator shown.
            LoadingHelper.dismiss();
            if (upload != null) {
                activity.draftText = upload.getBgmusicurl();
                // For example, a sensitiveMode of "0" with sensitiveNoExamineStatus "1" still
                // sends the image for examination. A sensitiveMode of "1" with
                // sensitiveExamineStatus "0" submits it at once.
                if ("1".equals(activity.sensitiveMode)) {
                    if ("1".equals(activity.sensitiveExamineStatus)) {
                        LoadingHelper.show(activity, "图片检测中…");
                        activity.doubtViewModel.examinePicture(activity, activity.draftText);
                    } else {
                        activity.submitDoubt("2", activity.draftText, "", "");
                    }
                } else if ("1".equals(activity.sensitiveNoExamineStatus)) {
                    LoadingHelper.show(activity, "图片检测中…");
                    activity.doubtViewModel.examinePicture(activity, activity.draftText);
                } else {
                    activity.submitDoubt("2", activity.draftText, "", "");
                }
            }
        } else {
            TextExamineResponse response = (TextExamineResponse) data;
            int DEFAULT_STATE = OrderDoubtActivity.DEFAULT_STATE;
            // Counted for every examined text, whether it passed or not. A stored 4 becomes 5.
            int count = AppPrefs.getInt2(activity.activity, "txt_write_sensitive_count") + 1;
            AppPrefs.putInt(activity.activity, "txt_write_sensitive_count", count);
            // response is dereferenced without a check, so this branch requires a non-null result.
            if ("pass".equals(response.getSuggestion())) {
                activity.submitDoubt("1", activity.inputText, "", "");
            } else {
                if (!activity.messages.isEmpty()) {
                    activity.messages.remove(activity.messages.size() - 1);
                }
                activity.adapter.notifyDataSetChanged();
                activity.scrollToBottom(activity.messages.size());
                activity.showSensitivesDialog("write");
                List<String> list = response.getKeywordlist();
                if (list != null && !list.isEmpty()) {
                    // Each flagged word is wrapped with the flag "0". The list is sent as JSON
                    // together with the original text, so two keywords give a two-element array.
                    List<ReportSensitiveRequest> sensitives = new ArrayList<>();
                    for (String word : list) {
                        sensitives.add(new ReportSensitiveRequest(word, "0"));
                    }
                    String sensitivesJson = new Gson().toJson(sensitives);
                    activity.doubtViewModel.checkSensitiveText(activity, activity.inputText, sensitivesJson);
                }
            }
        }
    }
}
