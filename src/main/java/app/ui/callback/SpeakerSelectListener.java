/*
 * Handles taps on HumanListFragment's top speaker categories, and closes the loading dialog
 * whenever an observed value arrives; onChanged ignores the value itself.
 */
package app.ui.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.fragment.HumanListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.loading.LoadingHelper;
import app.util2.AppPrefs;

public final class SpeakerSelectListener implements BaseQuickAdapter.OnItemClickListener, Observer {

    public final HumanListFragment fragment;

    public SpeakerSelectListener(HumanListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object success) {
        LoadingHelper.dismiss();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped index is saved to prefs before the lists change, even when it lies outside
        // topSpeakers.
        AppPrefs.putInt(fragment.activity, "selected_speaker_position", position);

        // Exactly one top item ends up selected, and the bottom list and voiceAdapter switch to
        // that item's own list; for example, tapping 1 of 3 gives false, true, false. A position
        // outside the list clears every selection and leaves the bottom list unchanged.
        for (int i = 0; i < fragment.topSpeakers.size(); i++) {
            if (i == position) {
                fragment.topSpeakers.get(i).setSelected(true);
                fragment.bottomSpeakers = fragment.topSpeakers.get(i).getList();
                fragment.voiceAdapter.setNewData(fragment.bottomSpeakers);
            } else {
                fragment.topSpeakers.get(i).setSelected(false);
            }
        }
        // tabAdapter is refreshed once after the loop, so all selection marks redraw together.
        fragment.tabAdapter.notifyDataSetChanged();
    }
}
