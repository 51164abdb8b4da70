package app.callback;

import io.reactivex.ObservableOnSubscribe;
import com.android.ggpydq.view.activity.FeedbackActivity;
import io.reactivex.ObservableEmitter;

/**
 * Runs one picture examination per subscription for the uploaded URL at the stored position. It
 * passes type 1 and the emitter, so the view model reports the result through the emitter.
 */
public final class FeedbackSubmitListener implements ObservableOnSubscribe {

    private final FeedbackActivity activity;
    private final int position;
    private final String type;

    public FeedbackSubmitListener(FeedbackActivity activity, int adapterPosition) {
        this.activity = activity;
        this.position = adapterPosition;
        this.type = "1";
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Reads uploadedUrls, not imagePaths; position must index that list, or List.get throws
        // IndexOutOfBoundsException.
        String url = activity.uploadedUrls.get(position);
        activity.checkViewModel.examinePictureWithCallback(activity, url, type, emitter);
    }
}
