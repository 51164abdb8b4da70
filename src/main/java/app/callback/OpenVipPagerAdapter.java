/*
 * Supplies the open-VIP pager's pages and tab titles from the host activity. The count is zero
 * while fragments is null, tabTitles must cover every position, and each list element is cast to
 * Fragment when the pager asks for it.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.ggpydq.view.activity.OpenVipActivity;

public final class OpenVipPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final OpenVipActivity activity;

    public OpenVipPagerAdapter(OpenVipActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments == null ? 0 : activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }
}
