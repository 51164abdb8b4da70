/*
 * Export dialog with WeChat, QQ and download rows plus a cancel button, docked at the bottom at
 * full width like the other export dialogs. Taps dismiss the dialog and then, if a listener was
 * set, call the matching OnToolsExportListener method; it reads no arguments.
 */
package com.android.ggpydq.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dispatch.BaseViewFragment;

import com.yz.studio.ggpydq.R;

public class ExportToolsFragment extends BaseViewFragment {

    /**
     * Read at click time and may be null.
     */
    public OnToolsExportListener listener;

    @BindView(R.id.ll_we_chat)
    public LinearLayout llWeChat;
    @BindView(R.id.ll_qq)
    public LinearLayout llQq;
    @BindView(R.id.ll_download)
    public LinearLayout llDownload;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    /**
     * The Bundle is empty and nothing here reads it, but setting it makes getArguments non-null.
     */
    public static ExportToolsFragment newInstance() {
        ExportToolsFragment fragment = new ExportToolsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_export_tools;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    /**
     * Bottom gravity and match-parent width make the dialog a full-width sheet; ColorDrawable(0)
     * is fully transparent.
     */
    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM; //底部
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void initArguments() {

    }

    /**
     * dismiss() runs before each callback. With no listener set, or on cancel, only dismiss()
     * runs.
     */
    @OnClick({R.id.ll_we_chat, R.id.ll_qq, R.id.ll_download, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_we_chat:
                dismiss();
                if (listener != null) {
                    listener.onWeChatClick();
                }
                break;
            case R.id.ll_qq:
                dismiss();
                if (listener != null) {
                    listener.onQqClick();
                }
                break;
            case R.id.ll_download:
                dismiss();
                if (listener != null) {
                    listener.onDownloadClick();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the rows into plain close buttons.
     */
    public void setOnClickExportListener(OnToolsExportListener listener) {
        this.listener = listener;
    }

    /**
     * Methods run after dismiss(), so an implementation should not rely on the dialog still
     * showing.
     */
    public interface OnToolsExportListener {
        void onWeChatClick();

        void onQqClick();

        void onDownloadClick();
    }

}
