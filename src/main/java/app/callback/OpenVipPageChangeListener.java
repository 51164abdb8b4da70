/*
 * Keeps the open-VIP screen in step with its pager. Each selected page index is stored in the
 * activity's currentTab, and pages 0 and 1 swap which group of VIP views is visible.
 */
package app.callback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.ggpydq.view.activity.OpenVipActivity;

public final class OpenVipPageChangeListener implements ViewPager.OnPageChangeListener {

    public final OpenVipActivity activity;

    public OpenVipPageChangeListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll offsets and scroll state changes are ignored; only page selection has an effect.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        // Page 0 shows the common VIP image, tips, times and confirm button and hides the super
        // VIP set; page 1 does the reverse. Any other index only updates currentTab and leaves
        // visibility as it was.
        if (position == 0) {
            activity.ivCommonVip.setVisibility(View.VISIBLE);
            activity.tvVipTips.setVisibility(View.VISIBLE);
            activity.tvVipTimes.setVisibility(View.VISIBLE);
            activity.ivSuperVip.setVisibility(View.GONE);
            activity.tvSuperVipTips.setVisibility(View.GONE);
            activity.tvSuperVipTimes.setVisibility(View.GONE);
            activity.tvCommonConfirm.setVisibility(View.VISIBLE);
            activity.tvSuperConfirm.setVisibility(View.GONE);
        } else if (position == 1) {
            activity.ivCommonVip.setVisibility(View.GONE);
            activity.tvVipTips.setVisibility(View.GONE);
            activity.tvVipTimes.setVisibility(View.GONE);
            activity.ivSuperVip.setVisibility(View.VISIBLE);
            activity.tvSuperVipTips.setVisibility(View.VISIBLE);
            activity.tvSuperVipTimes.setVisibility(View.VISIBLE);
            activity.tvCommonConfirm.setVisibility(View.GONE);
            activity.tvSuperConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
