/*
 * Butter Knife binding for the tutorial screen. It binds no fields. It finds the four required
 * tutorial views and gives each one a debouncing listener that calls the activity's onViewClicked.
 * unbind detaches those listeners and drops its references to the views.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseActivity_ViewBinding implements Unbinder {
    public CourseActivity target;

    /**
     * These four fields exist so unbind can remove the listeners; the activity itself has no
     * fields for these views.
     */
    public View course1View;

    public View course2View;

    public View course3View;

    public View course4View;

    public CourseActivity_ViewBinding(final CourseActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_course1 is missing from the layout; the description appears only in that
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_course1, "method 'onViewClicked'");
        course1View = view;
        // Each listener captures the final target parameter, so it keeps calling the activity
        // until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course2, "method 'onViewClicked'");
        course2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course3, "method 'onViewClicked'");
        course3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course4, "method 'onViewClicked'");
        course4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        // A second unbind throws. No local copy of target is taken because there are no activity
        // fields to clear.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener releases its captured reference to the activity.
        course1View.setOnClickListener(null);
        course1View = null;
        course2View.setOnClickListener(null);
        course2View = null;
        course3View.setOnClickListener(null);
        course3View = null;
        course4View.setOnClickListener(null);
        course4View = null;
    }
}
