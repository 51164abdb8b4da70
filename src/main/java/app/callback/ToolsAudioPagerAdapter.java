/*
 * Supplies the audio tools pager's pages and titles from the host activity. The count is zero
 * while fragments is null, titles must have an entry for every position, and each fragments
 * element is cast to Fragment.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.ggpydq.view.activity.ToolsAudioActivity;

public final class ToolsAudioPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final ToolsAudioActivity activity;

    public ToolsAudioPagerAdapter(ToolsAudioActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments == null ? 0 : activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }
}
