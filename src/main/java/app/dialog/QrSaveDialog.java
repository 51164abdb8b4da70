/*
 * Shows a QR image that Glide loads from qrUrl into the dialog_qr_save layout, with save and
 * cancel buttons. qrUrl must be set before show(). Both buttons close the dialog; only save
 * reaches OnSaveListener.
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;

/**
 * Shows the customer-service QR code from qrUrl; "save" closes the dialog and lets the listener
 * save the picture.
 */
public final class QrSaveDialog extends Dialog implements View.OnClickListener {

    public String qrUrl;
    public OnSaveListener listener;

    public QrSaveDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    public void setOnClickSaveListener(OnSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_save);
        ImageView qrView = findViewById(R.id.iv_qr);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // With an empty or null URL nothing is loaded, and the ImageView keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(qrUrl)) {
            // Glide loads the image in the background and sets it into qrView once it arrives.
            Glide.with(getContext()).load(qrUrl).into(qrView);
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        // Dismiss runs before onSave, so the listener saves with the dialog already closed.
        dismiss();
        // Any click other than tv_save is a cancel and only closes the dialog.
        if (view.getId() == R.id.tv_save && listener != null) {
            listener.onSave();
        }
    }

    public interface OnSaveListener {
        void onSave();
    }
}
