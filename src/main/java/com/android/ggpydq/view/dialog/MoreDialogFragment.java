/*
 * Shows a bottom dialog that offers export as MP3, export as MP4, or cancel. Every choice
 * dismisses the dialog first. The two export rows then pass a label string to the
 * OnMoreClickListener set through setOnMoreClickListener, while cancel reports nothing.
 * newInstance attaches an empty Bundle, and initArguments reads nothing from it.
 */
package com.android.ggpydq.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

public class MoreDialogFragment extends BaseViewFragment {

    /**
     * May stay null. Clicks then still dismiss the dialog but report nothing.
     */
    public OnMoreClickListener moreClickListener;

    public static MoreDialogFragment newInstance() {
        MoreDialogFragment fragment = new MoreDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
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
    public final int getLayoutId() {
        return R.layout.dialog_fragment_more;
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        android.support.v4.media.a_2.z(window, params, 0);
    }

    @OnClick({R.id.ll_export_mp3, R.id.ll_export_mp4, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_export_mp3:
                // The dialog is dismissed before the listener runs, so the listener cannot rely on
                // the dialog still showing.
                dismiss();
                if (null != moreClickListener) {
                    // The listener gets only the label text and must compare strings to tell MP3
                    // from MP4.
                    moreClickListener.onMoreClick("导出MP3");
                }
                break;
            case R.id.ll_export_mp4:
                dismiss();
                if (null != moreClickListener) {
                    moreClickListener.onMoreClick("导出MP4");
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        moreClickListener = listener;
    }

    /**
     * The argument is the label of the chosen export row, not a listener.
     */
    public interface OnMoreClickListener {
        void onMoreClick(String listener);
    }
}
