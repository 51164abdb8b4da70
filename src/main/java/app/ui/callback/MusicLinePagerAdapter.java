/*
 * Pager adapter that serves the music-line screen's child fragments and uses the matching music
 * response's subcategory name as each tab title.
 */
package app.ui.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.ggpydq.view.fragment.MusicLineFragment;

public final class MusicLinePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final MusicLineFragment fragment;

    public MusicLinePagerAdapter(final MusicLineFragment fragment, final FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Reports zero pages until the child list exists.
        if (fragment.childFragments == null) {
            return 0;
        } else {
            return fragment.childFragments.size();
        }
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Reads musicResponses at the same position as childFragments, so that list must hold at
        // least as many entries.
        return fragment.musicResponses.get(position).getCatsubname();
    }

    @Override
    public Fragment getItem(final int position) {
        return (Fragment)fragment.childFragments.get(position);
    }
}
