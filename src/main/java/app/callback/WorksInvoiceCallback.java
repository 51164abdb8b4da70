package app.callback;

import com.android.ggpydq.view.activity.WorksDetailActivity;
import com.android.ggpydq.view.dialog.InvoiceDialogFragment;

import app.dialog.QrSaveDialog;
import app.itemtouch.ItemTouchHelperCallbacks;
import app.task.TaskListener;
import app.touch.DragState;
import app.util2.FileUtils2;

/**
 * Fields are typed Object and cast per method. onClickBottom expects a WorksDetailActivity and a
 * String url, and the default invoke branch expects a DragState. Other types throw
 * ClassCastException.
 */
public final class WorksInvoiceCallback implements InvoiceDialogFragment.OnClickBottomListener, QrSaveDialog.OnSaveListener, ItemTouchHelperCallbacks.ItemActionListener {

    private final int kind;
    private final Object activity;
    private final Object value;

    public WorksInvoiceCallback(Object activity, Object value, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClickBottom() {
        WorksDetailActivity activity = (WorksDetailActivity) this.activity;
        String url = (String) this.value;
        String tag = WorksDetailActivity.TAG;

        // Without storage permission it asks for permission instead, and nothing is loaded.
        if (!FileUtils2.hasStoragePermission(activity.activity)) {
            activity.showStoragePermissionDialog();
        } else {
            com.bumptech.glide.g_2 glide = com.bumptech.glide.b_2.f(activity.activity).m();
            glide.K = url;
            glide.M = true;
            // SaveImageTarget writes the bitmap once the load finishes, or toasts on failure.
            glide.x(new SaveImageTarget(activity));
        }
    }

    @Override
    public final void invoke(Object object) {
        // kind picks the callback: 2 is onStart, 3 is onSuccess, 4 is onError, and 5 is
        // onComplete. Any other value runs onPrepare then onFinish, even though default is written
        // first.
        TaskListener listener = (TaskListener) object;

        switch (kind) {
            default:
                DragState dragState = (DragState) this.value;

                listener.onPrepare();
                int type = dragState.position;
                listener.onFinish();
                break;

            case 2: {
                listener.onStart();
                break;
            }
            case 3: {
                listener.onSuccess();
                break;
            }
            case 4: {
                listener.onError();
                break;
            }
            case 5: {
                listener.onComplete();
                break;
            }
        }
    }
}
