/*
 * Keeps the MakeFragment it was created for in a public final field; the class body declares no
 * listener methods of its own.
 */
package app.ui.callback;

import com.android.ggpydq.view.dialog.BuyCharTipsFragment;
import com.android.ggpydq.view.fragment.MakeFragment;

// BuyCharTipsFragment.BuyCharListener bound to MakeFragment
public final class BuyCharTipsListener implements BuyCharTipsFragment.BuyCharListener {
    public final MakeFragment fragment;

    public BuyCharTipsListener(MakeFragment fragment) {
        this.fragment = fragment;
    }
}
