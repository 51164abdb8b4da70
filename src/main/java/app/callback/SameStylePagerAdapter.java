/*
 * Supplies the same-style screen's pager with fragments and tab titles read from the activity's
 * lists. Index i in fragments pairs with index i in sampleVoices.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.ggpydq.view.activity.SameStyleActivity;

import java.util.ArrayList;

public final class SameStylePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final SameStyleActivity activity;

    public SameStylePagerAdapter(SameStyleActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        ArrayList list = activity.fragments;
        // A null fragment list yields zero pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // The title lookup assumes sampleVoices has an entry for every fragment index.
        return this.activity.sampleVoices.get(i).getCatsubname();
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) this.activity.fragments.get(i);
    }
}
