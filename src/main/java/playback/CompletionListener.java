/*
 * Runs when the service's MediaPlayer reaches the end: it sets resumePending, reports
 * STATE_STOPPED with the player's position and the binder's audio and anchor names to the callback
 * when that is a RecordingPlaybackCallback, then redraws the notification.
 */
package playback;

import android.media.MediaPlayer;

import android.support.v4.media.session.PlaybackStateCompat;

import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.fragment.RecordingPlaybackCallback;

/**
 * The service's audio has played to the end: the next resume prepares it again from the start,
 * the detail screen hears that playback stopped, and the notification shows the play icon.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaService service;
    public final int kind;

    public CompletionListener(MediaService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        service.resumePending = true;
        // A null callback or one of another type fails instanceof, so no report is sent then.
        if (service.callback instanceof RecordingPlaybackCallback) {
            ((RecordingPlaybackCallback) service.callback).onPlaybackStateChanged(PlaybackStateCompat.STATE_STOPPED,
                    mp.getCurrentPosition(), service.binder.audioName, service.binder.anchorName);
        }
        service.updateNotification();
    }
}
