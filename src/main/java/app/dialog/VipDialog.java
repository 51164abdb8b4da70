/*
 * Fills dialog_vip_coupon from a CouponResponse given at construction and passes both button
 * presses to VipDialogCallback. When a callback is set, neither button closes the dialog, so the
 * callback must call dismiss. Without a callback, any button just closes it.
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

import com.android.ggpydq.bean.CouponResponse;
import com.yz.studio.ggpydq.R;

/**
 * Offers a VIP coupon: its amount and description, with "give up" and "claim and use". The
 * callback decides what happens and closes the dialog. type tells who opened it (1 the main
 * screen, 0 a VIP purchase page).
 */
public final class VipDialog extends Dialog implements View.OnClickListener {

    public final CouponResponse coupon;
    public final int type;
    /**
     * Read at click time; whether it is null decides whether the buttons close the dialog
     * themselves.
     */
    public VipDialogCallback callback;

    public VipDialog(Context context, CouponResponse coupon, int type) {
        super(context, R.style.CommonDialog);
        this.coupon = coupon;
        this.type = type;
    }

    public void setOnClickBottomListener(VipDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_coupon);
        TextView rmbView = findViewById(R.id.tv_rmb);
        TextView contentView = findViewById(R.id.tv_content);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // A null coupon leaves both views as the layout sets them; each field is also checked for
        // emptiness on its own.
        if (coupon != null) {
            if (!TextUtils.isEmpty(coupon.getRmb())) {
                // The amount is shown as given, with only a prefix: rmb "9.9" shows as "¥9.9".
                rmbView.setText("¥" + coupon.getRmb());
            }
            if (!TextUtils.isEmpty(coupon.getDesp())) {
                contentView.setText(coupon.getDesp());
            }
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        // With no callback the buttons would otherwise do nothing, so the dialog closes itself
        // here.
        if (callback == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.tv_sure) {
            callback.onClaim();
        } else {
            // Any click other than tv_sure counts as giving up the coupon.
            callback.onCancel();
        }
    }

    public interface VipDialogCallback {
        void onClaim();

        void onCancel();
    }
}
