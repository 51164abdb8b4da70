/*
 * Confirming the dialog copies a resource text to the clipboard and then opens a resource URL
 * through a VIEW intent; cancelling does nothing.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.view.activity.AboutActivity;
import com.yz.studio.ggpydq.R;

import app.dialog.ConfirmDialog2;
import app.util2.MiscUtils;

public final class AboutRecordCallback implements ConfirmDialog2.ConfirmCallback {
    public final AboutActivity activity;

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        String string = this.activity.getResources().getString(R.string.put_on_record);
        AbstractSimpleActivity aboutActivity = this.activity;
        // The copy runs before the intent starts, so the text is already on the clipboard when the
        // other app comes to the front.
        MiscUtils.copyToClipboard(aboutActivity.activity, string);
        Uri parse = Uri.parse(this.activity.getResources().getString(R.string.record_url));
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(268435456);
        this.activity.startActivity(intent);
    }

    public AboutRecordCallback(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }
}
