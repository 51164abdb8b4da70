/*
 * Validates the work name typed into NameInputDialog for a TTS work and, if it passes, closes the
 * dialog and sends the rename to the fragment's updateWork for the selected work.
 */
package app.ui.callback;

import android.text.TextUtils;

import app.dialog.NameInputDialog;

import com.android.ggpydq.view.fragment.TtsWorksFragment;

/**
 * 作品名称输入监听器
 */
public final class WorkNameListener implements NameInputDialog.NameInputCallback {
    public final TtsWorksFragment fragment;
    public final NameInputDialog dialog;

    public WorkNameListener(TtsWorksFragment fragment, NameInputDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onNameEntered(String name) {
        // Invalid names keep the dialog open: an empty or null name, or one containing any of . \
        // / : * ? < > |, only triggers a toast and returns.
        if (TextUtils.isEmpty(name)) {
            fragment.showToast("请输入作品名称");
            return;
        }

        if (name.contains(".") || name.contains("\\") || name.contains("/") || name.contains(":")
            || name.contains("*") || name.contains("?") || name.contains("<") || name.contains(">") || name.contains("|")) {
            fragment.showToast("作品名称不能包含回车符、表情符、\\、/、:、*、?、<、>、|");
            return;
        }

        dialog.dismiss();
        if (fragment.selectedWork != null) {
            fragment.isLoading = false;
            fragment.updateWork(fragment.workId, name, "1", "");
        }
    }

    @Override
    public void onCancel() {
    }
}
