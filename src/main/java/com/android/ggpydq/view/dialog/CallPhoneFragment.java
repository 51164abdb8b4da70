/*
 * Builds a cancelable dialog that initListeners wires to cancel and call, and that loadData pins
 * to the bottom at full width. Both buttons dismiss it first. Call then builds a tel: URI from
 * R.string.phone and fires ACTION_DIAL, and a failed start turns into a toast.
 */
package com.android.ggpydq.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

/**
 * Shows the service phone number (R.string.phone); "call" opens the dialler with it.
 */
public class CallPhoneFragment extends BaseViewFragment implements View.OnClickListener {

    public CallPhoneListener listener;

    public void setOnClickCallPhoneListener(CallPhoneListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_call_phone;
    }

    @Override
    public final void initArguments() {
        setCancelable(true);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
        View view = getView();
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_call).setOnClickListener(this);
    }

    @Override
    public final void loadData() {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // BOTTOM gravity with MATCH_PARENT width lays the dialog along the screen's bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.tv_call) {
            // ACTION_DIAL only opens the dialler with the number filled in. The user still places
            // the call, so no call permission is involved.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.phone)));
            // startActivity throws ActivityNotFoundException, a RuntimeException, when no app
            // handles the intent. The catch turns that into a toast.
            try {
                startActivity(intent);
            } catch (RuntimeException e) {
                showToast("无法拨打电话");
            }
        }
    }

    public interface CallPhoneListener {
    }
}
