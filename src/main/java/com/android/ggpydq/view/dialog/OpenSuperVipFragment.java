/*
 * Shows a centred, full-width dialog in which tapping the picture opens OpenVipActivity and
 * tapping the close image only dismisses the dialog. The generated binding fills ivPic and ivClose
 * and routes both clicks to onViewClicked. Of the overridden hooks, only loadData does any work
 * here.
 */
package com.android.ggpydq.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.view.activity.OpenVipActivity;
import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

/**
 * 开通会员dialog
 *
 */

public class OpenSuperVipFragment extends BaseViewFragment {

    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    /**
     * Appended to a fixed prefix to form the analytics_source extra. It keeps this default unless
     * something changes the public field.
     */
    public String analyticsLabel = "音频修改";

    /**
     * Builds the dialog with its source page stored in the arguments bundle under source_page, the
     * fragment mechanism that carries values across recreation.
     */
    public static OpenSuperVipFragment newInstance(String sourcePage) {
        OpenSuperVipFragment f = new OpenSuperVipFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source_page", sourcePage);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_open_super_vip;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initArguments() {

    }

    @Override
    public final void loadData() {
        // getDialog returns a dialog only while the fragment is shown as one. Its window is set to
        // full width and centred.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        a_2.z(window, attributes, 0);
    }

    @OnClick({R.id.iv_pic, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                // Dismisses first so the dialog closes before OpenVipActivity starts. Both extras
                // travel in a single nested bundle under key_data.
                dismiss();
                Intent i = new Intent(getContext(), OpenVipActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("source_page", "tools");
                bundle.putString("analytics_source", a_2.t("工具-").append(analyticsLabel).toString());
                i.putExtra("key_data", bundle);
                startActivity(i);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
