/*
 * Routes MakeFragment observations by type. Type 1 hides the loading indicator, type 2 handles a
 * text review result, type 3 shows an error message, and any other type shows only "999" errors. A
 * passing review continues to synthesis or to loading preservation. A failing review opens a
 * sensitive-words dialog and reports the flagged keywords. Clicks from the emotion list are
 * forwarded straight to the fragment.
 */
package app.ui.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.loading.LoadingHelper;
import app.util2.AppPrefs;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.ReportSensitiveRequest;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.view.adapter.EmotionMakeRecycleAdapter;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.android.ggpydq.view.fragment.MakeFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class MakeResultObserver implements EmotionMakeRecycleAdapter.EmotionMakeClickListener, Observer {
    public final MakeFragment fragment;
    public final int type;

    public MakeResultObserver(MakeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.onItemClick(view, position);
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 1:
                LoadingHelper.dismiss();
                break;

            case 2:
                TextExamineResponse response = (TextExamineResponse) t;
                // The counter is incremented on every review response, whether it passes or not,
                // before the loading indicator is hidden.
                int count = AppPrefs.getInt2(fragment.activity, "txt_tts_sensitive_count");
                AppPrefs.putInt(fragment.activity, "txt_tts_sensitive_count", count + 1);
                LoadingHelper.dismiss();
                if ("pass".equals(response.getSuggestion())) {
                    // 文本无敏感词汇
                    if (fragment.makeType == 1) {
                        if ("1".equals(fragment.speakerFeature)) {
                            fragment.worksViewModel.loadPreservation(fragment);
                        } else {
                            fragment.synthesizeText();
                        }
                    } else {
                        fragment.synthesizeText();
                    }
                } else {
                    // 有敏感词汇，提示用户
                    SensitivesDialog dialog = SensitivesDialog.newInstance("write");
                    dialog.show(fragment.getChildFragmentManager(), "SensitivesDialog");

                    // 上报敏感词汇
                    List<String> items = response.getKeywordlist();
                    // Keywords are reported only when the list is non-null and non-empty. Each
                    // keyword becomes ReportSensitiveRequest(keyword, "0"), so ["a","b"] gives two
                    // requests. The list is serialized with Gson and sent together with inputText.
                    if (items != null && !items.isEmpty()) {
                        List<ReportSensitiveRequest> list = new ArrayList<>();
                        for (String item : items) {
                            list.add(new ReportSensitiveRequest(item, "0"));
                        }
                        String json = new Gson().toJson(list);

                        fragment.checkViewModel.checkSensitiveText(fragment, fragment.inputText, json);
                    }
                }
                break;

            case 3:
                // Unlike the default branch, this shows the message for any error code.
                fragment.showToast(((ErrorBean) t).getErrorMsg());
                break;

            default:
                ErrorBean errorBean = (ErrorBean) t;
                if ("999".equals(errorBean.getErrorCode())) {
                    fragment.showToast(errorBean.getErrorMsg());
                }
                break;
        }
    }
}
