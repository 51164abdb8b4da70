/*
 * Binds MainActivity's tab bar and its five radio buttons from the inflated layout and clears them
 * again on unbind. Each lookup fails at bind time if a view is missing or has the wrong type.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and castView throws if the view is not of
        // the given class. The description string names the field in those errors.
        target.rbHome = Utils.castView(Utils.findRequiredView(source, R.id.rbHome, "field 'rbHome'"), R.id.rbHome, "field 'rbHome'", RadioButton.class);
        target.rbHuman = Utils.castView(Utils.findRequiredView(source, R.id.rbHuman, "field 'rbHuman'"), R.id.rbHuman, "field 'rbHuman'", RadioButton.class);
        target.rbMake = Utils.castView(Utils.findRequiredView(source, R.id.rbMake, "field 'rbMake'"), R.id.rbMake, "field 'rbMake'", RadioButton.class);
        target.rbWorks = Utils.castView(Utils.findRequiredView(source, R.id.rbWorks, "field 'rbWorks'"), R.id.rbWorks, "field 'rbWorks'", RadioButton.class);
        target.rbMine = Utils.castView(Utils.findRequiredView(source, R.id.rbMine, "field 'rbMine'"), R.id.rbMine, "field 'rbMine'", RadioButton.class);
        target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public final void unbind() {
        MainActivity target = this.target;
        // unbind may run only once. A second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbHome = null;
        target.rbHuman = null;
        target.rbMake = null;
        target.rbWorks = null;
        target.rbMine = null;
        target.radioGroup = null;
    }
}
