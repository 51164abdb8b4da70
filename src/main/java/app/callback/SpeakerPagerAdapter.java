/*
 * Feeds the speaker screen's pager: pages come from the activity's fragments list and tab titles
 * from its anchors list at the same index, so anchors needs an entry for each fragment.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.ggpydq.view.activity.SpeakerActivity;

import java.util.ArrayList;

public final class SpeakerPagerAdapter extends FragmentPagerAdapter {
    public final SpeakerActivity activity;

    @Override
    public int getCount() {
        ArrayList arrayList = this.activity.fragments;
        // A null fragments list gives an empty pager instead of throwing.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.activity.anchors.get(position).getCatname();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) this.activity.fragments.get(i);
    }

    public SpeakerPagerAdapter(SpeakerActivity speakerActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = speakerActivity;
    }
}
