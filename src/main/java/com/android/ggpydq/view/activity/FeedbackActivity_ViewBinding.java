/*
 * Binds FeedbackActivity's views from a layout root and wires their clicks, then undoes both in
 * unbind. The constructor looks up each required view by id and casts it into the matching
 * activity field. The three tabs and the submit button are also kept here, each with a debouncing
 * listener that calls back into the activity. unbind nulls the activity fields and detaches those
 * four listeners.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.ggpydq.widget.FeedbackGridView;
import com.yz.studio.ggpydq.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    public View adviseView;
    public View exceptionView;
    public View otherView;
    public View submitView;

    /**
     * Lookups run in the order written. The first id missing from source makes findRequiredView
     * throw, leaving every later field unset.
     */
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_advise, "field 'tvAdvise' and method 'onViewClicked'");
        target.tvAdvise = Utils.castView(view, R.id.tv_advise, "field 'tvAdvise'", TextView.class);
        adviseView = view;
        // The view is kept in adviseView so unbind can remove this listener.
        view.setOnClickListener(new AdviseClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_exception, "field 'tvException' and method 'onViewClicked'");
        target.tvException = Utils.castView(view, R.id.tv_exception, "field 'tvException'", TextView.class);
        exceptionView = view;
        view.setOnClickListener(new ExceptionClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
        target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
        otherView = view;
        view.setOnClickListener(new OtherClickListener(target));

        // The two edit texts and the grid get no listener here, so unbind only clears their
        // fields.
        view = Utils.findRequiredView(source, R.id.et_feedback_content, "field 'etFeedbackContent'");
        target.etFeedbackContent = Utils.castView(view, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);

        view = Utils.findRequiredView(source, R.id.et_contact_way, "field 'etContactWay'");
        target.etContactWay = Utils.castView(view, R.id.et_contact_way, "field 'etContactWay'", EditText.class);

        view = Utils.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
        target.mGridView = Utils.castView(view, R.id.mGridView, "field 'mGridView'", FeedbackGridView.class);

        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // Submit clicks go through FeedbackSubmitClickListener rather than one of the tab listener
        // classes.
        view.setOnClickListener(new FeedbackSubmitClickListener(target));
    }

    @Override
    public final void unbind() {
        FeedbackActivity target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAdvise = null;
        target.tvException = null;
        target.tvOther = null;
        target.etFeedbackContent = null;
        target.etContactWay = null;
        target.mGridView = null;
        target.tvSubmit = null;

        // Detaching each listener drops its reference to the activity, so a view that outlives the
        // binding does not keep the activity reachable.
        adviseView.setOnClickListener(null);
        adviseView = null;
        exceptionView.setOnClickListener(null);
        exceptionView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
