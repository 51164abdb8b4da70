package app.callback;

import androidx.viewpager.widget.ViewPager;

import com.android.ggpydq.view.activity.ToolsAudioActivity;

public final class ToolsAudioPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ToolsAudioActivity activity;

    public ToolsAudioPageChangeListener(ToolsAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip in step with swipes.
        activity.mTabLayout.setCurrentTab(position);
        // Page 0 (works) stops the local fragment's playback and page 1 (local) the works
        // fragment's, so the page left behind goes quiet. Either fragment may still be null.
        if (position == 0) {
            if (activity.localFragment != null) {
                activity.localFragment.stopPlayback();
            }
        } else if (position == 1) {
            if (activity.worksFragment != null) {
                activity.worksFragment.stopPlayback();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
