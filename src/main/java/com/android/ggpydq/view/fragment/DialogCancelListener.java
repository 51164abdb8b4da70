/*
 * Ignores the cancelled dialog and reacts by making one fixed static call.
 */
package com.android.ggpydq.view.fragment;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        android.support.v4.media.b_2.x();
    }
}
