/*
 * A centered dialog with cancel and confirm buttons that the back key or an outside tap cannot
 * dismiss. The cancel view is wired through ImagePickClickListener and the confirm view through
 * DispatchClickListener, and setOnClickBottomListener stores a BottomClickListener for callers.
 */
package com.android.ggpydq.view.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.yz.studio.ggpydq.R;

import app.dialog.ImagePickClickListener;
import app.dispatch.BaseViewFragment;
import dispatch.DispatchClickListener;

/**
 * 本地存储提示框
 */

public class StorageDialogFragment extends BaseViewFragment {

    public static final int DEFAULT_ARG = 0;

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public BottomClickListener bottomClickListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_storage;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initArguments() {
        // Not cancelable, so the dialog closes only through its buttons' handlers.
        setCancelable(false);
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        android.support.v4.media.a_2.z(window, params, 0);
    }

    @Override
    public final void initListeners() {
        // Both buttons pass 1 as the int argument to their listener.
        tvCancel.setOnClickListener(new ImagePickClickListener(this, 1));
        tvSure.setOnClickListener(new DispatchClickListener(this, 1));
    }

    public void setOnClickBottomListener(BottomClickListener listener) {
        this.bottomClickListener = listener;
    }

    public interface BottomClickListener {

    }
}
