/*
 * Shows a centred, full-width app-update prompt with an optional picture, an update button and a
 * close icon. The caller sets imageUrl and the callback before the dialog is first shown, since
 * onCreate reads imageUrl only once. The callback is expected to be a MainActivity.UpdateListener.
 * Confirming opens UpdateActivity with the download URL and description image taken from its
 * update info. Both buttons dismiss the dialog whether or not a callback is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.UpdateActivity;
import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 更新弹框
 */
public final class UpdateDialog extends Dialog implements View.OnClickListener {

    public ImageView imageView;

    public UpdateCallback callback;

    /**
     * If this is null or empty, no loading happens and the layout's image stays.
     */
    public String imageUrl;

    public UpdateDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    public void setOnClickBottomListener(UpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        imageView = findViewById(R.id.imageView);
        TextView sure = findViewById(R.id.tv_sure);
        ImageView cancel = findViewById(R.id.iv_cancel);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
        if (!TextUtils.isEmpty(imageUrl)) {
            // Loading is bound to the ImageView, so it follows that view's lifecycle.
            Glide.with(imageView)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView);
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (callback != null) {
                    MainActivity.UpdateListener listener = (MainActivity.UpdateListener) callback;
                    AbstractSimpleActivity activity = listener.activity;
                    Intent intent = new Intent(activity, UpdateActivity.class);
                    // UpdateActivity receives the APK URL under "url" and the description image
                    // under "updateInfo", and isAuto is always true on this path.
                    intent.putExtra("url", listener.updateInfo.getApkurl());
                    intent.putExtra("updateInfo", listener.updateInfo.getDespimgurl());
                    intent.putExtra("isAuto", true);
                    listener.activity.startActivity(intent);
                }
                dismiss();
                break;
            case R.id.iv_cancel:
                if (callback != null) {
                    MainActivity.UpdateListener listener = (MainActivity.UpdateListener) callback;
                    // For a forced update, closing the dialog also closes the app's screens, so
                    // the user cannot skip the update and carry on.
                    if (listener.forceUpdate) {
                        listener.activity.finishAffinity();
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Declares no methods. onClick casts it to MainActivity.UpdateListener, so any other
     * implementation throws ClassCastException on a tap.
     */
    public interface UpdateCallback {
    }
}
