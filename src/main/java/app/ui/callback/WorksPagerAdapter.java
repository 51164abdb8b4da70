/*
 * Supplies the works screen's ViewPager with child fragments and tab titles taken from the owning
 * WorksFragment's fragments list and titles array, read afresh on every call.
 */
package app.ui.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.ggpydq.view.fragment.WorksFragment;

/**
 * 作品页面 ViewPager 适配器
 */
public final class WorksPagerAdapter extends FragmentPagerAdapter {
    public final WorksFragment fragment;

    public WorksPagerAdapter(WorksFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; titles needs an entry for each position in fragments.
        return fragment.fragments == null ? 0 : fragment.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.titles[position];
    }
}
