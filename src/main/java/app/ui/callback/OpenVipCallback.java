/*
 * Opens the VIP purchase screen from TtsWorksFragment when the VIP dialog's open action fires,
 * then records that action through the analytics helper.
 */
package app.ui.callback;

import android.content.Intent;

import app.analytics.CommonUtils;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.dialog.VipDialogFragment;
import com.android.ggpydq.view.fragment.TtsWorksFragment;

// VipDialogFragment.OnVipClickListener: opens OpenVipActivity when vip upgrade clicked
public final class OpenVipCallback implements VipDialogFragment.OnVipClickListener {
    public final TtsWorksFragment fragment;

    public OpenVipCallback(TtsWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVipOpen() {
        // fragment.getContext() serves as the context for the intent.
        Intent intent = new Intent(fragment.getContext(), OpenVipActivity.class);
        fragment.startActivity(intent);
        // The report runs right after startActivity returns, and the activity launch itself
        // happens later on the main thread.
        CommonUtils.reportOpenVipDialog("openVip");
    }
}
