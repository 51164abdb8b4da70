/*
 * Gives HomeFragment its sample list for kind 0, or closes the loading view for any other kind.
 * The kind is fixed per instance at construction.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.adapter.VideoSampleRecycleViewAdapter;
import com.android.ggpydq.view.fragment.HomeFragment;
import app.loading.LoadingHelper;

import java.util.List;

// Observer for HomeFragment LiveData subscriptions
// kind 0: sample list, binds it to the sample adapter
// other kinds: request finished, dismisses the loading view
public final class HomeDataObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                fragment.videoSamples = (List) obj;
                // The adapter is rebuilt on each emission with the fragment's context and the list
                // just stored on it.
                fragment.videoSampleAdapter = new VideoSampleRecycleViewAdapter(fragment.getContext(), fragment.videoSamples);
                fragment.rvVoice.setAdapter(fragment.videoSampleAdapter);
                // The fragment itself becomes the adapter's listener after the adapter is
                // attached, and notifyDataSetChanged then redraws the RecyclerView.
                fragment.videoSampleAdapter.listener = fragment;
                fragment.videoSampleAdapter.notifyDataSetChanged();
                break;
            }
            default:
                LoadingHelper.dismiss();
                break;
        }
    }
}
