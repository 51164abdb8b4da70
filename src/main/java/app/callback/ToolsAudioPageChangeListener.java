package app.callback;

import androidx.viewpager.widget.ViewPager;

import com.android.ggpydq.view.activity.ToolsAudioActivity;

public final class ToolsAudioPageChangeListener implements ViewPager.i_2 {

    public final ToolsAudioActivity activity;

    public ToolsAudioPageChangeListener(ToolsAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void n(int position, float positionOffset) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip in step with swipes.
        activity.mTabLayout.setCurrentTab(position);
        // Page 0 stops the works fragment's playback and page 1 the local fragment's. Either
        // fragment may still be null.
        if (position == 0) {
            if (activity.worksFragment != null) {
                activity.worksFragment.stopPlayback();
            }
        } else if (position == 1) {
            if (activity.localFragment != null) {
                activity.localFragment.stopPlayback();
            }
        }
    }

    @Override
    public void d() {

    }
}
