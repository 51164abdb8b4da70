/*
 * Binds SettingsActivity's views and click handlers, then undoes both. The constructor stores the
 * divider and both account text views as fields and attaches one debounced listener to each of
 * eight entries, each listener holding the activity. The listener classes shown here forward
 * clicks to SettingsActivity.onClick, which switches on the view id. unbind clears the fields,
 * removes every listener, and may be called only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {

    public SettingsActivity target;

    /**
     * References to each clickable view, kept only so that unbind can detach their listeners.
     */
    public View logOffView;
    public View logOutView;
    public View clearCacheView;
    public View aboutView;
    public View shareView;
    public View appView;
    public View sdkView;
    public View updateView;

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // The divider is stored as a plain View, so it needs no cast; findRequiredView fails with
        // a message naming the field if the id is absent.
        target.viewLine7 = Utils.findRequiredView(source, R.id.view_line7, "field 'viewLine7'");
        view = Utils.findRequiredView(source, R.id.tv_log_off, "field 'tvLogOff' and method 'onClick'");
        target.tvLogOff = Utils.castView(view, R.id.tv_log_off, "field 'tvLogOff'", TextView.class);
        logOffView = view;
        view.setOnClickListener(new LogOffClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onClick'");
        target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
        logOutView = view;
        view.setOnClickListener(new LogOutClickListener(target));

        // The entries from here on have no field, only a click listener.
        view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onClick'");
        clearCacheView = view;
        view.setOnClickListener(new ClearCacheClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new AboutClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new SettingsShareClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_app, "method 'onClick'");
        appView = view;
        view.setOnClickListener(new AppClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_sdk, "method 'onClick'");
        sdkView = view;
        view.setOnClickListener(new SettingsSdkClickListener(target));

        view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
        updateView = view;
        view.setOnClickListener(new UpdateClickListener(target));
    }

    @Override
    public final void unbind() {
        SettingsActivity target = this.target;
        // Calling unbind a second time throws, since the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewLine7 = null;
        target.tvLogOff = null;
        target.tvLogOut = null;

        logOffView.setOnClickListener(null);
        logOffView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        appView.setOnClickListener(null);
        appView = null;
        sdkView.setOnClickListener(null);
        sdkView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
