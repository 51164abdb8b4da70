package app.callback;

import com.android.ggpydq.view.activity.WorksDetailActivity;
import com.android.ggpydq.view.dialog.InvoiceDialogFragment;

import app.dialog.QrSaveDialog;
import app.util2.FileUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Fields are typed Object and cast per use. onSave expects a WorksDetailActivity and a String url;
 * the invoice dialog reads an InvoiceActivity and itself. Other types throw ClassCastException.
 */
public final class WorksInvoiceCallback implements InvoiceDialogFragment.OnClickBottomListener, QrSaveDialog.OnSaveListener {

    public final int kind;
    public final Object activity;
    public final Object value;

    public WorksInvoiceCallback(Object activity, Object value, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onSave() {
        WorksDetailActivity activity = (WorksDetailActivity) this.activity;
        String url = (String) this.value;
        String tag = WorksDetailActivity.TAG;

        // Without storage permission it asks for permission instead, and nothing is loaded.
        if (!FileUtils2.hasStoragePermission(activity.activity)) {
            activity.showStoragePermissionDialog();
        } else {
            RequestBuilder glide = Glide.with(activity.activity).asBitmap().load(url);
            // SaveImageTarget writes the bitmap once the load finishes, or toasts on failure.
            glide.into(new SaveImageTarget(activity));
        }
    }

}
