/*
 * Shows a centered, full-width dialog with text passed in the arguments under "content"; the back
 * key and outside touches do not dismiss it. onCreate reads that text into content, and initViews
 * copies it into tvContent. The close icon only dismisses the dialog. The confirm button dismisses
 * it and then, only when a listener has been registered, opens this app's system details settings
 * page.
 */
package com.android.ggpydq.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

/**
 * 权限说明弹窗，确定后跳转应用设置页
 */
public class AuthorizationDialogFragment extends BaseViewFragment {
    @BindView(R.id.tv_content)
    public TextView tvContent;

    public String content;
    public AgreementClickListener agreementListener;

    @Override
    public final void initViews() {
        // content is null here if the fragment was created without arguments.
        tvContent.setText(content);
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        android.support.v4.media.a_2.z(window, layoutParams, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_authorization;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
    }

    @Override
    public final void initArguments() {
        // Leaves the close icon and the confirm button as the only ways out of the dialog.
        setCancelable(false);
    }

    @Override
    public final void initListeners() {

    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                if (agreementListener != null) {
                    // Assumes the listener is AbstractSimpleActivity.AuthorizationListener and
                    // uses its activity as the context. Any other implementation throws
                    // ClassCastException.
                    Context context = ((AbstractSimpleActivity.AuthorizationListener) agreementListener).activity;
                    // The package: URI is built from the context's own package name, so the
                    // app-details screen opens for this app.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    // Any failure to start the settings activity, such as no matching activity, is
                    // printed and otherwise ignored, and the dialog is already gone by then.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickAgreementListener(AgreementClickListener agreementListener) {
        this.agreementListener = agreementListener;
    }

    /**
     * Carries no methods; the confirm branch only checks it for null and casts it to reach the
     * activity.
     */
    public interface AgreementClickListener {
    }
}
