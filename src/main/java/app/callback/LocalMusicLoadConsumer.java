package app.callback;

import android.view.View;

import com.android.ggpydq.view.activity.LocalMusicActivity;

import io.reactivex.functions.Consumer;

/**
 * Finishes loading the local music list: it hides the loading view and, on success, gives the
 * activity's musicList to the adapter.
 */
public final class LocalMusicLoadConsumer implements Consumer {

    private final LocalMusicActivity activity;

    public LocalMusicLoadConsumer(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) throws Exception {
        LocalMusicActivity activity = this.activity;

        Boolean data = (Boolean) object;

        // The loading view is hidden for both true and false, and on false the adapter keeps its
        // previous data. A null value throws NullPointerException when unboxed.
        activity.llLoading.setVisibility(View.GONE);
        if (data) {
            activity.adapter.setNewData(activity.musicList);
        }
    }
}
