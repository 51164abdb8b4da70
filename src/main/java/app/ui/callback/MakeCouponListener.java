/*
 * Binds a MakeFragment to an OpenVipDialog callback; the class itself defines no handler methods.
 */
package app.ui.callback;

import app.dialog.OpenVipDialog;
import com.android.ggpydq.view.fragment.MakeFragment;

    public final class MakeCouponListener implements OpenVipDialog.OpenVipCallback {
        public final MakeFragment fragment;

        public MakeCouponListener(MakeFragment fragment) {
            this.fragment = fragment;
        }
    }
