/*
 * Observable source that uploads one picture of the report. subscribe takes the local path at
 * index from the activity's picturePaths and passes it, together with the emitter, to
 * uploadWithCallback.
 */
package app.callback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.android.ggpydq.view.activity.ReportActivity;

/**
 * A stream source: target must be a ReportActivity.
 */
public final class ReportPictureUploadHandler implements ObservableOnSubscribe {
    public final int index;
    public final int type;
    public final Object target;
    public ReportPictureUploadHandler(Object target, int index, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ReportActivity activity = (ReportActivity) this.target;
        // index must lie within picturePaths, or get throws when the stream is subscribed.
        activity.checkViewModel.uploadWithCallback(activity, (String) activity.picturePaths.get(index), emitter);
    }
}
