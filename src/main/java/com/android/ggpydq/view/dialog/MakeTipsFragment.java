/*
 * Shows a centred, full-width tips dialog with no arguments or setup work. Its only action is
 * closing through the close icon.
 */
package com.android.ggpydq.view.dialog;

import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

public class MakeTipsFragment extends BaseViewFragment{

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initArguments() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_make_tips;
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Centres the dialog and stretches it to full screen width.
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        a_2.z(window, params, 0);
    }

    /**
     * Tapping the close icon dismisses the dialog.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
