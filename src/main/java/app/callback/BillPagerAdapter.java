/*
 * Pager adapter that serves BillActivity's fragment list and tab titles. It reads both from the
 * activity on every call, so they must be set before the pager requests pages.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.ggpydq.view.activity.BillActivity;

public final class BillPagerAdapter extends FragmentPagerAdapter {
    public final BillActivity activity;

    public BillPagerAdapter(BillActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override public Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }

    @Override public int getCount() {
        // A null list gives zero pages instead of throwing.
        return activity.fragments == null ? 0 : activity.fragments.size();
    }

    @Override public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }
}
