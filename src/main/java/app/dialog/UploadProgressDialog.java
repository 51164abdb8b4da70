/*
 * Shows a centred, full-width upload progress dialog with a title, a bar and a percentage label,
 * and touches outside it do not close it. The progress field's starting value is applied in
 * onCreate. setProgress writes straight to the views, so it needs onCreate to have run.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yz.studio.ggpydq.R;

/**
 * 上传进度
 */
public final class UploadProgressDialog extends Dialog {

    public TextView titleView;
    public ProgressBar progressBar;
    public TextView percentView;

    public String title;
    /**
     * This is the starting value shown when the views are created; after that, setProgress keeps
     * it in step with the screen.
     */
    public int progress = 0;

    public UploadProgressDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    public void setProgress(int p) {
        progress = p;
        progressBar.setProgress(p);
        // setProgress(45), for example, shows "45%". The value is not clamped here, so the label
        // can show a number the bar does not reach.
        percentView.setText(p + "%");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.progress_bar);
        percentView = findViewById(R.id.tv_percent);
        progressBar.setProgress(progress);
        percentView.setText(progress + "%");
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }
}
