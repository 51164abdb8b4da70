/*
 * Binds a MakeFragment to the super VIP dialog's click listener interface; the class declares no
 * handler methods of its own.
 */
package app.ui.callback;

import com.android.ggpydq.view.dialog.SuperVipDialogFragment;
import com.android.ggpydq.view.fragment.MakeFragment;

    public final class MakeSuperVipDialogListener implements SuperVipDialogFragment.OnSuperVipClickListener {
        public final MakeFragment fragment;

        public MakeSuperVipDialogListener(MakeFragment fragment) {
            this.fragment = fragment;
        }
    }
