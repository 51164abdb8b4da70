/*
 * Collects a name through the dialog_name_input layout. Callers fill title, hint and defaultText
 * before show(), and onCreate applies only the non-empty ones. Confirm passes the trimmed text to
 * NameInputCallback and leaves the dialog open, so the callback must dismiss it. Cancel dismisses
 * first and then reports.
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
import android.widget.EditText;
import android.widget.TextView;

import com.yz.studio.ggpydq.R;

/**
 * Asks for a name (at most 20 characters). Confirm hands the trimmed text to the callback, which
 * checks it and dismisses the dialog when it accepts it; cancel closes the dialog.
 */
public final class NameInputDialog extends Dialog implements View.OnClickListener {

    public String title;
    public String hint;
    public String defaultText;
    /**
     * Assigned in onCreate; it stays null until the dialog has been created.
     */
    public EditText nameView;
    /**
     * Read at click time; with none set, confirm does nothing and cancel only closes.
     */
    public NameInputCallback callback;

    public NameInputDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    public void setOnClickBottomListener(NameInputCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_name_input);
        TextView titleView = findViewById(R.id.tv_title);
        nameView = findViewById(R.id.et_name);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            nameView.setHint(hint);
        }
        if (!TextUtils.isEmpty(defaultText)) {
            nameView.setText(defaultText);
            // Puts the cursor after the prefilled text: defaultText "abc" places it at index 3.
            nameView.setSelection(nameView.getText().length());
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        // Confirm never dismisses here, so an empty or rejected name keeps the dialog up for
        // another try.
        if (view.getId() == R.id.tv_sure) {
            if (callback != null) {
                // trim strips surrounding whitespace: "  demo " arrives as "demo", and blank input
                // arrives as an empty string.
                callback.onNameEntered(nameView.getText().toString().trim());
            }
        } else {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    public interface NameInputCallback {
        void onNameEntered(String name);

        void onCancel();
    }
}
