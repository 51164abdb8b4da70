/*
 * Shows a centered, full-width dialog with a single close button. Closing it dismisses the dialog,
 * records bg_statement as true in AppPrefs, and then notifies the optional SureClickListener.
 */
package com.android.ggpydq.view.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import app.util2.AppPrefs;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

/**
 * 后台运行说明
 */
public class BgStatementFragment extends BaseViewFragment {

    /**
     * Optional; when it is null, closing only dismisses the dialog and saves the flag.
     */
    public SureClickListener sureListener;

    @Override
    public final void initViews() {

    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        android.support.v4.media.a_2.z(window, layoutParams, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_bg_statement;
    }

    @Override
    public final void initArguments() {

    }

    @Override
    public final void initListeners() {

    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        dismiss();
        // The flag is written before onSure runs, so the listener already finds it stored.
        AppPrefs.putBoolean(activity, "bg_statement", true);
        if (sureListener != null) {
            sureListener.onSure();
        }
    }

    public void setOnClickSureListener(SureClickListener sureListener) {
        this.sureListener = sureListener;
    }

    /**
     * onSure runs after the dialog has been dismissed and the flag saved, and is skipped when no
     * listener was set.
     */
    public interface SureClickListener {
        void onSure();
    }
}
