/*
 * Shows a centered, full-width dialog with three actions: open super VIP, change speaker and
 * close. The binding class sends clicks on all three views to onViewClicked. That method always
 * dismisses first. If a listener is set, it then uses the listener's host fragment to open the VIP
 * page or the speaker picker, and reports an analytics event. With no listener set, both action
 * buttons only dismiss.
 */
package com.android.ggpydq.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.activity.SpeakerNewActivity;
import com.yz.studio.ggpydq.R;

import app.analytics.CommonUtils;
import app.dispatch.BaseViewFragment;
import app.ui.callback.MakeSuperVipDialogListener;

import java.util.Objects;

public class SuperVipDialogFragment extends BaseViewFragment {

	public interface OnSuperVipClickListener {
	
	}

	/**
	 * Set through setOnSuperVipClickListener. It must be a MakeSuperVipDialogListener, because
	 * onViewClicked casts it to reach that type's fragment field.
	 */
	public OnSuperVipClickListener clickListener;

	public void setOnSuperVipClickListener(OnSuperVipClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_fragment_super_vip;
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
		// Assumes the fragment is shown as a dialog, so getDialog() and its window are non-null.
		// With gravity CENTER and width MATCH_PARENT, the dialog spans the screen width and sits
		// in the vertical middle, and a_2.z receives the window and the changed params.
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		a_2.z(window, params, 0);
	}

	/**
	 * The switch chooses the action by view id. Ids outside the three bound ones fall to default
	 * and do nothing, not even dismiss.
	 */
	@OnClick({R.id.tv_open_svip, R.id.tv_change_speaker, R.id.iv_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_open_svip:
				dismiss();
				if (clickListener != null) {
					MakeSuperVipDialogListener listener = (MakeSuperVipDialogListener) clickListener;
					Objects.requireNonNull(listener);
					// The host fragment's activity supplies the context, and the host fragment
					// starts the activity, so the dismissed dialog is not used. The extras travel
					// as one Bundle under key_data, holding a source page and an analytics source
					// label.
					Intent intent = new Intent(listener.fragment.getActivity(), OpenVipActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("source_page", "goldAnchor");
					bundle.putString("analytics_source", "金牌主播弹框");
					intent.putExtra("key_data", bundle);
					listener.fragment.startActivity(intent);
					CommonUtils.reportOpenVipDialog("openVip");
				}
				break;
			case R.id.tv_change_speaker:
				dismiss();
				if (clickListener != null) {
					MakeSuperVipDialogListener listener = (MakeSuperVipDialogListener) clickListener;
					// Passes 600 together with the target activity to the host fragment's
					// navigateToSpeakerForResult, and then reports the speaker click.
					listener.fragment.navigateToSpeakerForResult(SpeakerNewActivity.class, 600);
					CommonUtils.reportMakePageClick("speakerClick");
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
