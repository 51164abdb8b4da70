package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.ggpydq.view.activity.RecordingDetailActivity;

/**
 * Supplies the recording detail pager from the activity's fragments list, which is read on every
 * call, so the pager sees the list's current contents.
 */
public final class RecordingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final RecordingDetailActivity activity;

    public RecordingPagerAdapter(RecordingDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(int position) {
        // position comes from the pager and must be below getCount; each element is cast to
        // Fragment.
        return (Fragment) activity.fragments.get(position);
    }

    @Override
    public final int getCount() {
        // A null list counts as zero pages instead of throwing.
        return activity.fragments == null ? 0 : activity.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Every page gets an empty title.
        return "" ;
    }
}
