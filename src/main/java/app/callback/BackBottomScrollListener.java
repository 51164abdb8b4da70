/*
 * Hides or shows OpenVipActivity's bottom back view as its app bar collapses, based on the
 * scrolled share of the bar's range.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;

import com.android.ggpydq.view.activity.OpenVipActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.yz.studio.ggpydq.R;

public final class BackBottomScrollListener implements AppBarLayout.OnOffsetChangedListener{
    public final OpenVipActivity vipActivity;
    
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        OpenVipActivity openVipActivity = this.vipActivity;
        View backBottomView = openVipActivity.viewBackBottom;
        int dayPageColor = openVipActivity.getResources().getColor(R.color.colorWhite);
        // AppBarLayout offsets are zero or negative, so abs gives scrolled pixels: 0 when
        // expanded, 1 when fully collapsed.
        float scrollFraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
        // VISIBLE (0) only when alpha times fraction exceeds 240. With alpha 255 that needs a
        // fraction of about 0.945, otherwise GONE (8).
        backBottomView.setVisibility((int) (Color.alpha(dayPageColor) * scrollFraction) > 240 ? 0 : 8);
    }

    public BackBottomScrollListener(OpenVipActivity openVipActivity) {
        this.vipActivity = openVipActivity;
    }
}
