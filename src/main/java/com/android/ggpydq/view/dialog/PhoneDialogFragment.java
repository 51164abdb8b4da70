/*
 * Shows a bottom-anchored, full-width dialog that offers to copy a phone number to the clipboard.
 * onCreate reads the number from the phoneNum argument. initViews falls back to the phone string
 * resource when that number is null or empty, then shows it in tvPhone. onClick copies the number
 * and reports success or failure in a toast.
 */
package com.android.ggpydq.view.dialog;

import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.MiscUtils;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

public class PhoneDialogFragment extends BaseViewFragment {

    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    public String phoneNumber;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_phone;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("phoneNum");
        }
    }

    @Override
    public final void initArguments() {

    }

    @Override
    public final void initViews() {
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = getString(R.string.phone);
        }
        // For a number 12345 the label reads "复制 12345", but onClick copies only the bare number
        // held in phoneNumber, not the label.
        tvPhone.setText(String.format("复制 %s", phoneNumber));
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        // With no window there is nothing to size, so the method returns and leaves everything
        // unchanged.
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        a_2.z(window, attributes, 0);
    }

    @OnClick({R.id.tv_phone, R.id.tv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                dismiss();
                // initViews normally fills phoneNumber with the fallback, so this guard stops a
                // copy only while the field is still empty, for example when the fallback resource
                // itself is empty.
                if(TextUtils.isEmpty(phoneNumber)) return;
                if (MiscUtils.copyToClipboard(activity, phoneNumber)) {
                    showToast("复制成功");
                } else showToast("复制失败");
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }
}
