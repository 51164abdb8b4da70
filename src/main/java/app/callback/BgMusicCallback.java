package app.callback;

import com.android.ggpydq.view.activity.BgMusicActivity;

import app.listener.ActionListener;

/**
 * Keeps a reference to the background music activity for ActionListener callbacks.
 */
public final class BgMusicCallback implements ActionListener {

    public final BgMusicActivity activity;

    public BgMusicCallback(BgMusicActivity activity) {
        this.activity = activity;
    }
}
