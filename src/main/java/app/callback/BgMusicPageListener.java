package app.callback;

import androidx.viewpager.widget.ViewPager;

import com.android.ggpydq.view.activity.BgMusicActivity;

public final class BgMusicPageListener implements ViewPager.OnPageChangeListener {
    public final BgMusicActivity activity;

    public BgMusicPageListener(BgMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int i, float f, int pixels) {
    }

    /**
     * Keeps the tab strip in step with the pager, then stops playback in the fragment of the
     * other page. Either fragment may still be null.
     */
    @Override
    public void onPageSelected(int position) {
        activity.mTabLayout.setCurrentTab(position);
        if (position == 0) {
            if (activity.musicLocalFragment != null) activity.musicLocalFragment.stopPlaying();
        } else if (position == 1 && activity.musicLineFragment != null) {
            activity.musicLineFragment.stopChildPlayers();
        }
    }
}
