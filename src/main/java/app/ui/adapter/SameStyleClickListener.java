/*
 * Click handler for a sample voice tile. It saves the tile's index in app preferences, then opens
 * SameStyleActivity through the fragment registered as the adapter's click listener.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import app.dispatch.BaseActivityFragment;
import app.util2.AppPrefs;

import com.android.ggpydq.view.activity.SameStyleActivity;
import com.android.ggpydq.view.fragment.HomeFragment;

// 记录所选位置并打开同款页面
public final class SameStyleClickListener implements View.OnClickListener {

    public final SampleVoicesAdapter adapter;
    public final SampleVoicesAdapter.SampleVoicesHolder holder;
    public final int position;

    public SameStyleClickListener(SampleVoicesAdapter adapter, SampleVoicesAdapter.SampleVoicesHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SampleVoicesAdapter.SampleVoicesClickListener listener = adapter.clickListener;
        // Without a registered listener the click does nothing.
        if (null != listener) {
            LinearLayout parent = holder.parent;
            // The listener is cast to HomeFragment, so only that fragment type can be registered.
            BaseActivityFragment fragment = (HomeFragment) listener;
            // position is the absolute list index (for example 5 for the second tile of page 1
            // with pageSize 4), and it is written before navigating.
            AppPrefs.putInt(fragment.activity, "selected_same_style_position", position);
            fragment.navigateTo(SameStyleActivity.class);
        }
    }
}
