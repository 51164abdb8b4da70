/*
 * Builds a cancelable, centred, full-width confirmation dialog. initListeners hooks cancel and
 * delete to onClick, and loadData sizes the window. The caller passes a DeleteListener through
 * setOnClickDeleteListener to hear the confirmation. With none set, delete just closes the dialog.
 */
package com.android.ggpydq.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

/**
 * Asks before deleting the selected works; "delete" closes the dialog and tells the listener.
 */
public class DeleteWorksFragment extends BaseViewFragment implements View.OnClickListener {

    public DeleteListener listener;

    public void setOnClickDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_delete_works;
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
        View view = getView();
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_delete).setOnClickListener(this);
    }

    @Override
    public final void loadData() {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // Both buttons dismiss. onDelete is called only for tv_delete, and only when a listener
        // has been set.
        if (view.getId() == R.id.tv_delete && listener != null) {
            listener.onDelete();
        }
    }

    public interface DeleteListener {
        /**
         * The single callback, made once per confirmed tap on delete.
         */
        void onDelete();
    }
}
