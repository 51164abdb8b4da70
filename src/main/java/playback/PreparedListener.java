/*
 * Forwards the prepared event to the static MediaService.resumePlayback for the service given at
 * construction, so playback starts only after preparation has finished.
 */
package playback;

import android.media.MediaPlayer;

import com.android.ggpydq.service.MediaService;

/**
 * The service's player is ready: start it and bring the detail screen and the notification in
 * line.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final MediaService service;

    public PreparedListener(MediaService service) {
        this.service = service;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MediaService.resumePlayback(service);
    }
}
