package app.callback;

import io.reactivex.ObservableOnSubscribe;
import com.android.ggpydq.view.activity.FeedbackActivity;
import io.reactivex.ObservableEmitter;

/**
 * Starts one feedback image upload per subscription. It reads the local image path at the stored
 * position and hands the emitter to the check view model, which emits the result through it.
 */
public final class FeedbackItemClickListener implements ObservableOnSubscribe {

    private final FeedbackActivity activity;
    private final int position;

    public FeedbackItemClickListener(FeedbackActivity activity, int adapterPosition) {
        this.activity = activity;
        this.position = adapterPosition;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // position must be within imagePaths, or List.get throws IndexOutOfBoundsException.
        String url = activity.imagePaths.get(position);
        activity.checkViewModel.uploadWithCallback(activity, url, emitter);
    }
}
