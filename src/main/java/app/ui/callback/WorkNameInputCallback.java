/*
 * Checks a new name for the selected work from the name-input dialog. When the name passes, it
 * closes the dialog, clears notifyOnRefresh and calls updateWork with the work's id, the new name
 * and "1".
 */
package app.ui.callback;

import android.text.TextUtils;

import app.dialog.NameInputDialog;
import com.android.ggpydq.view.fragment.HumanWorksFragment;

public final class WorkNameInputCallback implements NameInputDialog.NameInputCallback {
    public final HumanWorksFragment fragment;

    public final NameInputDialog dialog;

    public WorkNameInputCallback(final HumanWorksFragment fragment, final NameInputDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onNameEntered(final String workName) {
        // Invalid input keeps the dialog open and only shows a toast, so the user can correct the
        // name.
        if (TextUtils.isEmpty(workName)) {
            fragment.showToast("请输入作品名称");
        } else if (workName.contains(".") || workName.contains("\\") || workName.contains("/") || workName.contains(":") || workName.contains("*") || workName.contains("?") || workName.contains("<") || workName.contains(">") || workName.contains("|")) {
            // Reached when the name contains any of . \ / : * ? < > |, e.g. "a.b" is rejected for
            // its dot.
            fragment.showToast("作品名称不能包含回车符、表情符、\\、/、:、*、?、<、>、|");
        } else {
            dialog.dismiss();
            fragment.notifyOnRefresh = false;
            final String workId = fragment.selectedWork.getWkid();
            fragment.updateWork(workId, workName, "1", "");
        }
    }
}
