/*
 * Dialog with the CommonDialog style that shows or dismisses only while its Activity context is
 * not finishing, and that closes itself when a FragmentActivity host is destroyed.
 */
package com.android.ggpydq.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.yz.studio.ggpydq.R;

public class BaseDialog extends Dialog implements LifecycleObserver {
    public Context context;

    public BaseDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        // Other contexts get no lifecycle observer, so onDestroy is not called for them by the
        // lifecycle.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    public final void dismiss() {
        Context current = this.context;
        if (current instanceof Activity) {
            if (!((Activity) current).isFinishing()) {
                super.dismiss();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            // Calls super.dismiss directly because the overridden dismiss skips closing when the
            // host is finishing, which is typical at this point.
            super.dismiss();
        }
    }

    @Override
    public final void show() {
        Context current = this.context;
        // With a context that is not an Activity, the dialog is never shown.
        if (current instanceof Activity) {
            if (!((Activity) current).isFinishing()) {
                super.show();
            }
        }
    }
}
