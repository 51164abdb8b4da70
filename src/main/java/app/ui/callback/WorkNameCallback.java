/*
 * Checks the name typed into NameInputDialog and, if it passes, closes the dialog and saves the
 * work through MakeFragment. A rejected name shows a toast and leaves the dialog open.
 */
package app.ui.callback;

import android.text.TextUtils;

import app.dialog.NameInputDialog;
import com.android.ggpydq.view.fragment.MakeFragment;
import com.yz.studio.ggpydq.R;

// NameInputDialog.NameInputCallback: validates name, dismisses dialog and saves the work
public final class WorkNameCallback implements NameInputDialog.NameInputCallback {
    public final MakeFragment fragment;
    public final NameInputDialog dialog;

    public WorkNameCallback(MakeFragment fragment, NameInputDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onNameEntered(String name) {
        if (TextUtils.isEmpty(name)) {
            fragment.showToast("请输入作品名称");
            return;
        }
        // Any of . \ / : * ? < > | rejects the name; for example, "a.b" is refused.
        if (name.contains(".") || name.contains("\\") || name.contains("/") || name.contains(":") || name.contains("*") || name.contains("?") || name.contains("<") || name.contains(">") || name.contains("|")) {
            fragment.showToast("作品名称不能包含回车符、表情符、\\、/、:、*、?、<、>、|");
            return;
        }
        dialog.dismiss();
        // workUrl becomes the name followed by the R.string.depth resource text and is set before
        // saveWork runs.
        fragment.workUrl = name + fragment.getResources().getString(R.string.depth);
        fragment.saveWork();
    }
}
