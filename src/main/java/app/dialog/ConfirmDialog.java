/*
 * A two-button dialog on the shared dialog_public layout. Callers set title and content and attach
 * a ConfirmListener before show(). onCreate copies the non-empty texts into the views, and onClick
 * runs the listener only for the confirm button, then closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.yz.studio.ggpydq.R;

/**
 * A tips dialog. Its confirm button means "don't show this again": the listener stores that,
 * the other button only closes the dialog.
 */
public final class ConfirmDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView sureButton;
    public TextView cancelButton;

    /**
     * Read only in onCreate, so changing these after the dialog has been created no longer reaches
     * the views.
     */
    public String title;
    public String content;
    public ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    public void setOnClickBottomListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_public);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureButton = findViewById(R.id.tv_sure);
        cancelButton = findViewById(R.id.tv_cancel);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // A null or empty title or content keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // The window is centred and stretched to full screen width once the content view exists.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        // The listener runs before dismiss; with no listener, confirm only closes the dialog.
        if (view.getId() == R.id.tv_sure && listener != null) {
            listener.onConfirm();
        }
        // Both buttons reach this dismiss, whatever the listener did.
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
