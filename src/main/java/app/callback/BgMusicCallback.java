package app.callback;

import com.android.ggpydq.view.activity.BgMusicActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tab taps of the background music activity: a tap shows that tab's page.
 */
public final class BgMusicCallback implements OnTabSelectListener {

    public final BgMusicActivity activity;

    public BgMusicCallback(BgMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.mViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
