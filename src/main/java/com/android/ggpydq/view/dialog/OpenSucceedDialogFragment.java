/*
 * Shows a centred success dialog with one of two images, chosen by the "vip_type" argument.
 * onCreate reads the argument before initArguments sets the image. Only "common" gives the common
 * image, and any other value gives the super image. The OK button dismisses the dialog.
 */
package com.android.ggpydq.view.dialog;

import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

public class OpenSucceedDialogFragment extends BaseViewFragment {

    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    /**
     * Stays "common" only when there are no arguments at all. A Bundle without "vip_type" returns
     * null, and null shows the super image.
     */
    public String vipType = "common";

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initArguments() {
        // Uses "common".equals, so a null vipType falls to the else branch without throwing.
        if ("common".equals(vipType)) {
            ivPic.setImageResource(R.mipmap.bg_open_common_vip_succeed);
        } else {
            ivPic.setImageResource(R.mipmap.bg_open_super_vip_succeed);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            vipType = arguments.getString("vip_type");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_open_succeed;
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Centres the dialog and stretches it to full screen width.
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        a_2.z(window, params, 0);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        dismiss();
    }
}
