/*
 * Resets MakeFragment's text state when the clear confirmation is accepted; cancelling leaves
 * everything untouched.
 */
package app.ui.callback;

import com.android.ggpydq.view.fragment.MakeFragment;
import app.dialog.ConfirmDialog2;

// ConfirmDialog2.ConfirmCallback: clears input text and workIdSuffix
public final class ClearTextCallback implements ConfirmDialog2.ConfirmCallback {
    public final MakeFragment fragment;

    public ClearTextCallback(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        // The suffix, the stored text and the visible edit field are all reset together, so
        // fragment state and view match.
        fragment.workIdSuffix = "0";
        fragment.inputText = "";
        fragment.etTts.setText("");
    }
}
