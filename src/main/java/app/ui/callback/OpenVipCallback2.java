/*
 * When the VIP dialog's open button is pressed on the recording detail screen, launches
 * OpenVipActivity from the fragment and reports the action under the "openVip" label.
 */
package app.ui.callback;

import android.content.Intent;

import app.analytics.CommonUtils;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.dialog.VipDialogFragment;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;

public final class OpenVipCallback2 implements VipDialogFragment.OnVipClickListener {
    public final RecordingDetailFragment fragment;

    public OpenVipCallback2(final RecordingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVipOpen() {
        final Intent intent = new Intent(fragment.getContext(), OpenVipActivity.class);
        fragment.startActivity(intent);
        CommonUtils.reportOpenVipDialog("openVip");
    }
}
