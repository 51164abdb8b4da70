/*
 * Hands the end of playback to MakeFragment.stopPlayback, so the fragment, not this listener,
 * resets its player and views.
 */
package playback;

import android.media.MediaPlayer;

import com.android.ggpydq.view.fragment.MakeFragment;

/**
 * The make screen's preview has played to the end: stop it, which resets the player and the
 * preview button.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MakeFragment fragment;
    public final int kind;

    public PlayerCompletionListener(MakeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.stopPlayback();
    }
}
