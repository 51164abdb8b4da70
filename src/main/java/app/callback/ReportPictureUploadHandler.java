package app.callback;

import app.listeners.ListenerRegistry;
import app.player.MediaEntry;
import app.player.MediaTimeline;
import app.player.PlaybackController;
import app.player.PlaybackState;
import app.reactive.StreamEmitter;
import app.reactive.StreamSource;
import app.tasks.TaskListener;
import com.android.ggpydq.view.activity.ReportActivity;

/**
 * One class with two roles. As a stream source, target must be a ReportActivity. As an event, type
 * decides what target must be.
 */
public final class ReportPictureUploadHandler implements StreamSource, ListenerRegistry.Event {
    public final int index;
    public final int type;
    public final Object target;
    public ReportPictureUploadHandler(Object target, int index, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    @Override
    public void subscribe(StreamEmitter emitter) {
        ReportActivity activity = (ReportActivity) this.target;
        // index must be valid in picturePaths at the time of subscribing, not just when the object
        // is built.
        activity.checkViewModel.uploadPicture(activity, (String) activity.picturePaths.get(index), emitter);
    }

    @Override
    public void invoke(Object obj) {
        // type 1 expects a PlaybackState and passes index as the timeline change value. Type 2
        // expects a MediaEntry. Any other type ignores both target and index.
        switch (this.type) {
            case 1: {
                PlaybackState state = (PlaybackState) this.target;
                MediaTimeline timeline = state.timeline;
                PlaybackController.EventListener queue = (PlaybackController.EventListener) obj;
                queue.onTimelineChanged(this.index);
                return;
            }
            case 2: {
                MediaEntry entry = (MediaEntry) this.target;
                PlaybackController.EventListener queue = (PlaybackController.EventListener) obj;
                queue.onMediaEntryTransition(entry, this.index);
                return;
            }
            default: {
                TaskListener listener = (TaskListener) obj;
                listener.onEvent();
                return;
            }
        }
    }
}
