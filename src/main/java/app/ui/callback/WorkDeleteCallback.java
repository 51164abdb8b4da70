/*
 * Confirm handler for deleting the selected work: confirm closes the dialog, clears
 * notifyOnRefresh and calls updateWork with the work's id, the fragment's workName, "0" and an
 * empty fourth argument; cancel only closes the dialog.
 */
package app.ui.callback;

import app.dialog.ConfirmDialog2;
import com.android.ggpydq.view.fragment.HumanWorksFragment;

public final class WorkDeleteCallback implements ConfirmDialog2.ConfirmCallback {
    public final HumanWorksFragment fragment;

    public final ConfirmDialog2 dialog;

    public WorkDeleteCallback(final HumanWorksFragment fragment, final ConfirmDialog2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        fragment.notifyOnRefresh = false;
        final String workId = fragment.selectedWork.getWkid();
        fragment.updateWork(workId, fragment.workName, "0", "");
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
