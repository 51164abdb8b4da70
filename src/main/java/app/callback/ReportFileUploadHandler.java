package app.callback;

import app.listeners.ListenerRegistry;
import app.player.PlaybackController;
import app.reactive.StreamEmitter;
import app.reactive.StreamSource;
import com.android.ggpydq.view.activity.ReportActivity;

/**
 * The ReportActivity constructor serves subscribe, with second fixed to "1". The other constructor
 * serves invoke. Using the wrong pairing fails at the cast.
 */
public final class ReportFileUploadHandler implements StreamSource, ListenerRegistry.Event {
    public final Object first;
    public final int index;
    public final Object second;

    // constructor for ReportActivity
    public ReportFileUploadHandler(ReportActivity activity, int token) {
        this.first = activity;
        this.index = token;
        this.second = "1";
    }
    public ReportFileUploadHandler(int index, PlaybackController.PositionSnapshot b, PlaybackController.PositionSnapshot c) {
        this.index = index;
        this.first = b;
        this.second = c;
    }

    @Override
    public void subscribe(StreamEmitter emitter) {
        ReportActivity activity = (ReportActivity) this.first;
        // index must be valid in uploadedUrls at the time of subscribing.
        activity.checkViewModel.uploadFile(activity, (String) activity.uploadedUrls.get(index), (String) this.second, emitter);
    }

    @Override
    public void invoke(Object obj) {
        PlaybackController.EventListener queue = (PlaybackController.EventListener) obj;
        // Listeners get the reset before the discontinuity.
        queue.onPositionReset();
        queue.onPositionDiscontinuity((PlaybackController.PositionSnapshot) this.first,
                (PlaybackController.PositionSnapshot) this.second, this.index);
    }
}
