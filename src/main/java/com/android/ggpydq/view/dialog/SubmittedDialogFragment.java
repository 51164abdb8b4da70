/*
 * A centered confirmation dialog shown at full width that can be dismissed with back or an outside
 * tap. It has no views or arguments to set up, and tapping the confirm view closes it through
 * onSure.
 */
package com.android.ggpydq.view.dialog;

import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

public class SubmittedDialogFragment extends BaseViewFragment {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_submitted;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initArguments() {
        setCancelable(true);
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        // Without a window the default placement is kept.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        a_2.z(window, params, 0);
    }

    @Override
    public final void initListeners() {

    }

    /**
     * Wired to the confirm view by SubmittedDialogFragment_ViewBinding through
     * SubmittedSureClickListener.
     */
    @OnClick
    public void onSure() {
        dismiss();
    }
}
