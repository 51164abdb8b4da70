/*
 * Shows a centred, full-width confirmation dialog with two buttons, whose title, message and
 * confirm label come from public fields. The caller sets those fields and the callback before the
 * dialog is first shown, because onCreate copies them into the views only once. A field left null
 * or empty keeps the layout's own text. A tap on either button goes to the ConfirmCallback when
 * one is set, and the dialog then dismisses itself.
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

public final class ConfirmDialog3 extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public TextView sureButton;
    public TextView cancelButton;

    /**
     * These are read only in onCreate, so a change made after the dialog was first created does
     * not reach the screen.
     */
    public String title;
    public String content;
    public String sureText;
    public ConfirmCallback callback;

    public void setOnClickBottomListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    public ConfirmDialog3(Context context) {
        super(context, R.style.CommonDialog);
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

        // A null or empty value leaves the layout's text in place, so each field is optional.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        if (!TextUtils.isEmpty(null)) {
            cancelButton.setText(null);
        }

        // This runs after setContentView so the window spans the screen width and sits centred,
        // instead of keeping the dialog theme's default size.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons tell the callback, then close this dialog.
            case R.id.tv_sure:
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives the outcome of a tap. The dialog dismisses itself after either call, so
     * implementations need not close it.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
