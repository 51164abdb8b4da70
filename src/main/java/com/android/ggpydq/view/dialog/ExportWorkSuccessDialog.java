/*
 * Reuses the shared dialog_public layout, hiding its title and cancel button so only the content
 * and a sure button remain. The sure button dismisses the dialog. onCreate also stretches the
 * window to full width and centres it.
 */
package com.android.ggpydq.view.dialog;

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
 * Tells the user where an exported work was saved (message); one button closes it.
 */
public class ExportWorkSuccessDialog extends Dialog {

    /**
     * Must be set before the dialog is first shown, because onCreate reads it once. A null or
     * empty value keeps the layout's default text.
     */
    public String message;

    public ExportWorkSuccessDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_public);
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView contentView = findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(message)) {
            contentView.setText(message);
        }
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The window attributes are applied in onCreate after setContentView, so the first show
        // uses full width and centre gravity.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }
}
