/*
 * Starts a MediaPlayer as soon as it reports it is prepared; the single shared INSTANCE holds no
 * state, so one object can serve any number of players.
 */
package app.ui.callback;

import android.media.MediaPlayer;

import com.android.ggpydq.view.fragment.MakeFragment;

public final class AutoStartPlayerListener implements MediaPlayer.OnPreparedListener {
    public static final AutoStartPlayerListener INSTANCE = new AutoStartPlayerListener();

    @Override
    public void onPrepared(final MediaPlayer mp) {
        final int NO_ERROR_CODE = MakeFragment.NO_ERROR_CODE;
        mp.start();
    }
}
