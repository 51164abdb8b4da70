/*
 * Binds VersionActivity's three text views by id and sends debounced taps on the update row to
 * onClick. unbind clears the fields and that listener, and it throws if called twice.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class VersionActivity_ViewBinding implements Unbinder {
  public VersionActivity target;

  /**
   * The update view is kept so unbind can remove its listener; it is the only view here given one.
   */
  public View viewUpdate;

  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.castView(Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new VersionActivity_ViewBinding.UpdateClick(target));
    // The app-name view, like the version view, is a plain field with no listener.
    target.tvAppName = Utils.castView(Utils.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'"), R.id.tv_app_name, "field 'tvAppName'", TextView.class);
  }

  @Override
  public final void unbind() {
    VersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvVersion = null;
    target.tvUpdate = null;
    target.tvAppName = null;

    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }

 public static final class UpdateClick extends DebouncingOnClickListener {
    public final VersionActivity activity;

    public UpdateClick(VersionActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      // Forwards every tap to onClick, which checks the id and updateInfo itself.
      activity.onClick(view);
    }
  }
}
