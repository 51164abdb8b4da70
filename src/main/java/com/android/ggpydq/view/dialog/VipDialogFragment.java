/*
 * Shows a centered, full-width VIP dialog with an open button and a close view. Both clicks reach
 * onViewClicked through the binding class, and each one dismisses the dialog. Only the open button
 * then notifies the caller through OnVipClickListener.onVipOpen, and it does so only if a listener
 * was set.
 */
package com.android.ggpydq.view.dialog;

import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;

public class VipDialogFragment extends BaseViewFragment {

	public interface OnVipClickListener {
		void onVipOpen();
	}

	/**
	 * Optional: when it is null, tapping open only dismisses the dialog.
	 */
	public OnVipClickListener clickListener;

	public void setOnVipClickListener(OnVipClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_fragment_vip;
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

	@OnClick({R.id.tv_open_svip, R.id.iv_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_open_svip:
				// Dismisses before onVipOpen, so the callback runs after the dialog has been told
				// to close.
				dismiss();
				if (clickListener != null) {
					clickListener.onVipOpen();
				}
				break;
			case R.id.iv_close:
				dismiss();
				break;
			default:
				break;
		}
	}
}
