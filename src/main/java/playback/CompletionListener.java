package playback;

import android.media.MediaPlayer;

import com.android.ggpydq.service.MediaService;

/**
 * The service's audio has played to the end: the next resume prepares it again from the start,
 * and the notification shows the play icon.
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
        service.updateNotification();
    }
}
