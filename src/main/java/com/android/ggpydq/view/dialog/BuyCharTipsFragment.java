/*
 * BaseViewFragment's hooks build the dialog. initArguments makes it cancelable, initListeners
 * attaches this fragment to the cancel and buy buttons, and loadData sizes the window. Either
 * button closes the dialog, and only buy also starts CharPackageActivity from the host activity.
 */
package com.android.ggpydq.view.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.ggpydq.view.activity.CharPackageActivity;
import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

/**
 * Shown when the characters run out: "buy" opens the character-package page.
 */
public class BuyCharTipsFragment extends BaseViewFragment implements View.OnClickListener {

    public BuyCharListener listener;

    public void setOnClickBuyCharListener(BuyCharListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_buy_char_tips;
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
        // getView() is non-null only once the layout from getLayoutId has been inflated, so this
        // step relies on that having happened.
        View view = getView();
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_buy).setOnClickListener(this);
    }

    @Override
    public final void loadData() {
        // With no dialog or no window, the sizing step is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The window takes the full width and is centred.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Every button dismisses first. The page is started only for tv_buy and only when activity
        // is non-null.
        dismiss();
        if (view.getId() == R.id.tv_buy && activity != null) {
            activity.startActivity(new Intent(activity, CharPackageActivity.class));
        }
    }

    public interface BuyCharListener {
    }
}
