/*
 * Shows a cancelable guide dialog built from dialog_fragment_flow_path. Its only button dismisses
 * it, and loadData centres the dialog window at full screen width. initListeners finds that button
 * through getView(), so it needs the view to exist first.
 */
package com.android.ggpydq.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

/**
 * The human-voice ordering guide; "I know" closes it.
 */
public class FlowPathFragment extends BaseViewFragment {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_flow_path;
    }

    @Override
    public final void initArguments() {
        setCancelable(true);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
        getView().findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public final void loadData() {
        // With no dialog, or a dialog that has no window yet, there is nothing to size and the
        // layout params are left alone.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Only gravity and width change; the height keeps whatever the window's current attributes
        // give it.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
