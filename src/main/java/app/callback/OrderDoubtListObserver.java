/*
 * Drives the question list and the picture-check result for OrderDoubtActivity. Kind 0 receives
 * report categories and finds the first one with the refund tag name. It copies that category's
 * id, submitted flag, tags and phone number into the activity, and the tags feed the question
 * adapter. Other kinds receive a picture examination: a "pass" submits draftText as message type
 * "2", and anything else removes the last message and shows the sensitive-content dialog. Item
 * clicks show either the already-submitted dialog or a QuestionDialogFragment for the tapped tag.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.PicExamineResponse;
import com.android.ggpydq.bean.ReportResponse;
import com.android.ggpydq.bean.ReportTagBean;
import com.android.ggpydq.view.activity.OrderDoubtActivity;
import com.android.ggpydq.view.dialog.QuestionDialogFragment;
import com.android.ggpydq.view.dialog.SubmittedDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import app.loading.LoadingHelper;

import java.util.List;
import java.util.Objects;

public final class OrderDoubtListObserver implements Observer<Object>, BaseQuickAdapter.OnItemClickListener,
        QuestionDialogFragment.QuestionClickListener {
    public final int kind;
    public final OrderDoubtActivity activity;

    public OrderDoubtListObserver(OrderDoubtActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        if (kind == 0) {
            List<ReportResponse> reportResponses = (List<ReportResponse>) data;
            int DEFAULT_STATE = OrderDoubtActivity.DEFAULT_STATE;
            if (reportResponses != null && !reportResponses.isEmpty()) {
                for (ReportResponse response : reportResponses) {
                    // Only the first match is used. If nothing matches, report keeps whatever
                    // value it already held.
                    if ("我要退款".equals(response.getBtagname())) {
                        activity.report = response;
                        break;
                    }
                }
                if (activity.report != null) {
                    activity.tempText = activity.report.getBtagid();
                    // loading holds the report's submitted flag, and onItemClick reads it to
                    // choose which dialog to show.
                    activity.loading = activity.report.isSubmited();
                    activity.reportTags = activity.report.getList();
                    if (activity.reportTags != null && !activity.reportTags.isEmpty()) {
                        // The phone number comes from the first tag only, and only a non-empty tag
                        // list updates the adapter.
                        activity.phoneNum = activity.reportTags.get(0).getPhonenum();
                        activity.questionAdapter.setNewData(activity.reportTags);
                    }
                }
            }
        } else {
            PicExamineResponse response = (PicExamineResponse) data;
            Objects.requireNonNull(activity);
            LoadingHelper.dismiss();
            // A null response only hides the loading indicator.
            if (response != null) {
                if ("pass".equals(response.getSuggestion())) {
                    // draftText holds the uploaded image URL that OrderDoubtObserver2 stored
                    // before requesting this check.
                    activity.submitDoubt("2", activity.draftText, "", "");
                } else {
                    if (!activity.messages.isEmpty()) {
                        activity.messages.remove(activity.messages.size() - 1);
                    }
                    activity.adapter.notifyDataSetChanged();
                    activity.scrollToBottom(activity.messages.size());
                    activity.showSensitivesDialog("pic");
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Once submitted, tapping any item shows SubmittedDialogFragment with empty arguments
        // instead of the question dialog.
        if (activity.loading) {
            SubmittedDialogFragment submittedDialogFragment = new SubmittedDialogFragment();
            Bundle args = new Bundle();
            submittedDialogFragment.setArguments(args);
            submittedDialogFragment.show(activity.getSupportFragmentManager(), "SubmittedDialogFragment");
        } else {
            ReportTagBean bean = (ReportTagBean) adapter.getData().get(position);
            // The tapped tag goes to the dialog as JSON under "tagStr", and the category id from
            // tempText goes under "bTagId".
            String str = new Gson().toJson(bean);
            String bTagId = activity.tempText;
            QuestionDialogFragment fragment = new QuestionDialogFragment();
            Bundle args = new Bundle();
            args.putString("bTagId", bTagId);
            args.putString("tagStr", str);
            fragment.setArguments(args);
            // A fresh instance built with kind 3 receives the dialog's question callbacks.
            fragment.setOnQuestionClickListener(new OrderDoubtListObserver(activity, 3));
            fragment.show(activity.getSupportFragmentManager(), "QuestionDialogFragment");
        }
    }
}
