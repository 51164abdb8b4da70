/*
 * Shows the usage rules layout as a centered, full-width dialog whose only action is its close
 * view. loadData sizes the window once the dialog exists. The bound close click calls
 * onViewClicked, which dismisses the dialog.
 */
package com.android.ggpydq.view.dialog;

import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

public class UseRulesFragment extends BaseViewFragment {

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_fragment_use_rules;
	}

	@Override
	public final void initArguments() {

	}

	@Override
	public final void initViews() {

	}

	@Override
	public final void initListeners() {

	}

	@Override
	public final void loadData() {
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		a_2.z(window, params, 0);
	}

	/**
	 * Takes no View because only the close id is bound here, so there is nothing to tell apart.
	 */
	@OnClick(R.id.iv_close)
	public void onViewClicked() {
		dismiss();
	}
}
