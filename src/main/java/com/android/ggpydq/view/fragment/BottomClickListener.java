/*
 * Confirm callback for a ConfirmDialog3 whose two buttons do the same thing: confirming or
 * cancelling just dismisses the dialog it holds.
 */
package com.android.ggpydq.view.fragment;

import app.dialog.ConfirmDialog3;

public final class BottomClickListener implements ConfirmDialog3.ConfirmCallback {
    public final ConfirmDialog3 dialog;

    public BottomClickListener(ConfirmDialog3 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
