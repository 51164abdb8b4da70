/*
 * Shows a centred, full-width prompt to open a membership, with a confirm button, a skip button
 * and a close icon. Every button acts only when a callback has been set, and the callback has to
 * be a MakeCouponListener. Through it the dialog reaches the fragment's openVipDialog to dismiss
 * it and, on confirm, the fragment to start OpenVipActivity. Each button reports its own action
 * name, so the three choices can be told apart.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.CommonUtils;
import app.ui.callback.MakeCouponListener;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.yz.studio.ggpydq.R;

/**
 * 开通会员提醒
 */
public final class OpenVipDialog extends Dialog implements View.OnClickListener {

    public TextView confirmButton;
    public TextView cancelButton;
    public ImageView closeButton;

    /**
     * Held as the empty OpenVipCallback type but cast to MakeCouponListener in onClick, so any
     * other implementation makes a tap throw ClassCastException. With no callback, a tap does
     * nothing, not even close the dialog.
     */
    public OpenVipCallback callback;

    public void setOnClickBottomListener(OpenVipCallback callback) {
        this.callback = callback;
    }

    public OpenVipDialog(Context context) {
        super(context, R.style.CommonDialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        closeButton = findViewById(R.id.iv_cancel);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (callback != null) {
                    MakeCouponListener listener = (MakeCouponListener) callback;
                    // Dismisses through the fragment's openVipDialog field rather than this
                    // dialog, so the field must point at this instance for the tap to close it.
                    listener.fragment.openVipDialog.dismiss();
                    Intent intent = new Intent(listener.fragment.getContext(), OpenVipActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("source_page", "make");
                    bundle.putString("analytics_source", "\u5236\u4f5c\u9875\u9762");
                    // The source values are packed into a Bundle stored under key_data rather than
                    // as separate extras, so OpenVipActivity has to read them from that bundle.
                    intent.putExtra("key_data", bundle);
                    listener.fragment.startActivity(intent);
                    CommonUtils.reportOpenVipDialog("openVip");
                }
                break;
            case R.id.tv_cancel:
                if (callback != null) {
                    ((MakeCouponListener) callback).fragment.openVipDialog.dismiss();
                    // Skip and close both only dismiss the dialog; they differ just in the action
                    // name reported.
                    CommonUtils.reportOpenVipDialog("skip");
                }
                break;
            case R.id.iv_cancel:
                if (callback != null) {
                    ((MakeCouponListener) callback).fragment.openVipDialog.dismiss();
                    CommonUtils.reportOpenVipDialog("close");
                }
                break;
        }
    }

    /**
     * Declares no methods and is used only as the static type that onClick casts.
     */
    public interface OpenVipCallback {
    }
}
