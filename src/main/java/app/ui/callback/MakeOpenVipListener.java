/*
 * Opens OpenVipActivity from a MakeFragment when the VIP dialog's open action fires, then reports
 * the click under the label "openVip".
 */
package app.ui.callback;

import android.content.Intent;

import app.analytics.CommonUtils;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.dialog.VipDialogFragment;
import com.android.ggpydq.view.fragment.MakeFragment;

    public final class MakeOpenVipListener implements VipDialogFragment.OnVipClickListener {
        public final MakeFragment fragment;

        public MakeOpenVipListener(MakeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onVipOpen() {
            // The intent uses the fragment's context, so the fragment must still be attached, or
            // startActivity throws IllegalStateException.
            Intent intent = new Intent(fragment.getContext(), OpenVipActivity.class);
            fragment.startActivity(intent);
            // Reported after startActivity is called.
            CommonUtils.reportOpenVipDialog("openVip");
        }
    }
