/*
 * Serves the report screen in two roles. As the click listener of the tag list, it toggles a tag
 * and rebuilds the selected tag ids. As the observer of the text review, it decides what happens
 * after the description is checked. A passing review moves on to picture upload or straight to
 * submission; any other suggestion shows the sensitive-words dialog and reports the flagged words.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.loading.LoadingHelper;
import app.util2.AppPrefs;
import com.android.ggpydq.bean.ReportSensitiveRequest;
import com.android.ggpydq.bean.ReportTagBean;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.view.activity.ReportActivity;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class ReportTagClickHandler implements BaseQuickAdapter.OnItemClickListener, Observer<TextExamineResponse> {
    public final ReportActivity activity;
    public ReportTagClickHandler(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportActivity activity = this.activity;
        ReportTagBean item = (ReportTagBean) adapter.getData().get(position);

        if (item.isSelected()){
            item.setSelected(false);
        }else {
            item.setSelected(true);
        }
        // After each click the list is rebuilt from all tags rather than edited, so it matches the
        // selected flags and holds each stagid in the order of activity.tags.
        activity.selectedTags = new ArrayList<>();
        for (int i = 0; i < activity.tags.size(); i++) {
            if (activity.tags.get(i).isSelected()) {
                activity.selectedTags.add(activity.tags.get(i).getStagid());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChanged(TextExamineResponse result) {

        ReportActivity activity = this.activity;
        // Each review reply is counted in "txt_pic_sensitive_count", whatever the verdict.
        int submit = AppPrefs.getInt2(activity.activity, "txt_pic_sensitive_count");
        int submit2 = submit + 1;
        AppPrefs.putInt(activity.activity, "txt_pic_sensitive_count", submit2);
        LoadingHelper.dismiss();

        if ("pass".equals(result.getSuggestion())){
            // 没有敏感内容可以提交内容了
            if (activity.picturePaths.size() == 0) {
                activity.submitReport();
            }else {
                activity.uploadPictures();
            }
        }else {
            SensitivesDialog.newInstance("write").show(activity.getSupportFragmentManager(), "SensitivesDialog");

            // 上报敏感词
            List<String> sensitivesList = result.getKeywordlist();
            // The dialog is already shown at this point; with a null or empty keyword list, there
            // is nothing to report.
            if (sensitivesList == null || sensitivesList.isEmpty()){
                return;
            }
            // Each word is wrapped in a ReportSensitiveRequest with "0". The whole list is
            // serialized into one JSON array and sent along with the description.
            List<ReportSensitiveRequest> keywordList = new ArrayList<>();
            for (String word : sensitivesList) {
                keywordList.add(new ReportSensitiveRequest(word, "0"));
            }
            String keywords = new Gson().toJson(keywordList);
            activity.checkViewModel.checkSensitiveText(activity, activity.description, keywords);
        }
    }
}
