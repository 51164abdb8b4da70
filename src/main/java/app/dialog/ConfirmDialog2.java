/*
 * Built on dialog_public like the other dialogs here, but it lets callers change the button texts
 * and reports both answers. onCreate reads the four text fields once and wires the buttons.
 * onClick closes the dialog first, then calls onConfirm or onCancel.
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
 * A question with a cancel and a confirm button. Set the texts before show(); empty ones keep
 * what the layout shows. Either button closes the dialog, then tells the callback.
 */
public final class ConfirmDialog2 extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView sureButton;
    public TextView cancelButton;

    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    /**
     * Read at click time, so it can still be set or replaced after show().
     */
    public ConfirmCallback callback;

    public ConfirmDialog2(Context context) {
        super(context, R.style.CommonDialog);
    }

    public void setOnClickBottomListener(ConfirmCallback callback) {
        this.callback = callback;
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

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            // Unlike the other texts, an empty title hides the title view completely rather than
            // keeping the layout's text.
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // Button texts fall back to the layout's own labels when confirmText or cancelText is
        // empty.
        if (!TextUtils.isEmpty(confirmText)) {
            sureButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        // Dismiss comes first, so the callback runs with this dialog already closed and can safely
        // open another.
        dismiss();
        // Without a callback, either button only closes the dialog.
        if (callback == null) {
            return;
        }
        if (view.getId() == R.id.tv_sure) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
