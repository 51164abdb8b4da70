/*
 * A one-button notice on the dialog_public layout: the cancel button is hidden and the confirm
 * button only dismisses. title and message must be set before show(), because onCreate copies them
 * once.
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
 * Tells the user an export is done and where the file is (message). One button closes it.
 */
public final class ExportSuccessDialog extends Dialog {

    public String title;
    public String message;

    public ExportSuccessDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_public);
        TextView titleView = findViewById(R.id.tv_title);
        TextView contentView = findViewById(R.id.tv_content);
        // A null or empty title or message keeps the layout's own text, so an unset message shows
        // the layout default.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            contentView.setText(message);
        }
        // Hiding tv_cancel leaves tv_sure as the only button, and its sole action is to dismiss.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The window is centred at full width, matching the other dialogs built on this layout.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }
}
