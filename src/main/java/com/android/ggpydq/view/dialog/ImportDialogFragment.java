/*
 * Export dialog that sits at the bottom of the screen at full width. initViews finds the MP3 radio
 * button, and initListeners points the three share targets and cancel at onClick. onClick always
 * dismisses first, then turns the tapped view into a share key. When a listener is set, it passes
 * that key along with whether MP3 is checked. initViews must run before any click, because onClick
 * reads mp3Button.
 */
package com.android.ggpydq.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

/**
 * Export choices for a work: MP3 or MP4, sent to WeChat ("weixin"), QQ ("qq") or kept on the
 * phone ("local"). A target closes the dialog and tells the listener.
 */
public class ImportDialogFragment extends BaseViewFragment implements View.OnClickListener {

    public OnMoreClickListener listener;
    /**
     * The button is read only when a target is tapped, so the format sent is whatever is checked
     * at that moment.
     */
    public RadioButton mp3Button;

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_import;
    }

    @Override
    public final void initArguments() {
        setCancelable(true);
    }

    @Override
    public final void initViews() {
        mp3Button = getView().findViewById(R.id.rb_mp3);
    }

    @Override
    public final void initListeners() {
        View view = getView();
        view.findViewById(R.id.tv_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_local).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public final void loadData() {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the branch means cancel, and any other view wired here, closes the
        // dialog without reaching the listener.
        dismiss();
        String share;
        int id = view.getId();
        if (id == R.id.tv_weixin) {
            share = "weixin";
        } else if (id == R.id.tv_qq) {
            share = "qq";
        } else if (id == R.id.tv_local) {
            share = "local";
        } else {
            return;
        }
        if (listener != null) {
            // With no listener set, tapping a target only closes the dialog.
            listener.onMoreClick(mp3Button.isChecked(), share);
        }
    }

    public interface OnMoreClickListener {
        void onMoreClick(boolean isMp3, String share);
    }
}
