/*
 * Handles text-review results on the upload-text screen, based on the type given at construction.
 * For type 0, it counts the review, hides the loading indicator, then acts on the result. A passed
 * review goes on to the add-dubbing dialog; otherwise it shows the sensitive-words dialog and
 * sends any flagged keywords back as a JSON list. Other types only dismiss the loading indicator.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ReportSensitiveRequest;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.view.activity.UploadTextActivity;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.google.gson.Gson;

import app.loading.LoadingHelper;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public final class UploadTextExamineObserver implements Observer {

    public final UploadTextActivity activity;
    public final int type;

    public UploadTextExamineObserver(UploadTextActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                TextExamineResponse response = (TextExamineResponse) o;
                // The stored counter goes up for every type 0 result, whether or not the text
                // passed, and is saved before the suggestion is read.
                int times = AppPrefs.getInt2(activity.activity,
                        "txt_tts_sensitive_count") + 1;
                AppPrefs.putInt(activity.activity, "txt_tts_sensitive_count", times);
                LoadingHelper.dismiss();
                // A null suggestion fails this equals check and is handled like a failed review.
                if ("pass".equals(response.getSuggestion())) {
                    activity.showAddDubbingDialog(activity.inputText);
                } else {
                    SensitivesDialog sensitivesDialog = SensitivesDialog.newInstance("write");
                    sensitivesDialog.show(activity.getSupportFragmentManager(),
                            "SensitivesDialog");
                    List<String> list = response.getKeywordlist();
                    // With a null or empty keyword list, the dialog is still shown but nothing is
                    // reported.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // Each keyword becomes one request with a fixed "0" second field. For example,
                    // keywords a and b become a two-element JSON array, passed to
                    // checkSensitiveText together with the original input text.
                    List<ReportSensitiveRequest> requestList = new ArrayList<>();
                    for (String item : list) {
                        requestList.add(new ReportSensitiveRequest(item, "0"));
                    }
                    String json = new Gson().toJson(requestList);
                    activity.viewModel.checkSensitiveText(activity, activity.inputText, json);
                }
                break;
            case 1:
            default:
                LoadingHelper.dismiss();
                break;
        }
    }
}
