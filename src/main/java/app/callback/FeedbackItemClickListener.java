package app.callback;

import app.rx.ObservableEmitter;
import app.rx.ObservableEmitterSource;
import com.android.ggpydq.view.activity.FeedbackActivity;

/**
 * Emits the check result for one selected image. position must be a valid index into imagePaths
 * when subscribed, or get throws.
 */
public final class FeedbackItemClickListener implements ObservableEmitterSource {

    private final FeedbackActivity activity;
    private final int position;

    public FeedbackItemClickListener(FeedbackActivity activity, int adapterPosition) {
        this.activity = activity;
        this.position = adapterPosition;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The path is read at subscribe time, not at construction, so later list changes affect
        // which image is checked.
        String url = activity.imagePaths.get(position);
        activity.checkViewModel.checkImage(activity, url, emitter);
    }
}
