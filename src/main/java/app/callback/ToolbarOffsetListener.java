/*
 * Fades in the test screen's toolbar as the app bar collapses. It uses the ratio of the absolute
 * vertical offset to the total scroll range: 0 when fully expanded and 1 when fully collapsed.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;

import com.android.ggpydq.view.activity.TestActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.yz.studio.ggpydq.R;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final TestActivity activity;

    public ToolbarOffsetListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // For example, an offset of -150 with a range of 300 gives 0.5, which changeAlpha applies
        // to the white background here and to the black title colour below.
        activity.toolbar.setBackgroundColor(activity.changeAlpha(activity.getResources().getColor(R.color.colorWhite),
                Math.abs(verticalOffset * 1.0F)/appBarLayout.getTotalScrollRange()));
        // The product is truncated to int, so the white chevron shows only while alpha times ratio
        // is below 1, as at offset 0; otherwise the black chevron is used.
        activity.viewBack.setBackgroundResource((int) (Color.alpha(activity.getResources().getColor(R.color.colorWhite)) * (Math.abs(verticalOffset * 1.0F) / appBarLayout.getTotalScrollRange()))
                == 0 ? R.drawable.ic_chevron_left_white_24dp : R.drawable.ic_chevron_left_black_24dp);
        activity.tvTitle.setTextColor(activity.changeAlpha(activity.getResources().getColor(R.color.colorBlack),
                Math.abs(verticalOffset * 1.0F)/appBarLayout.getTotalScrollRange()));
    }
}
