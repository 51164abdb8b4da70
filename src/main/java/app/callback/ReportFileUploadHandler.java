/*
 * One class serves two unrelated callbacks, chosen by the constructor used. Built with a
 * ReportActivity, it is an Observable source that sends the uploaded image URL at index for
 * review, passing "1" and the emitter along. Built with two PositionInfo values, it is an
 * ExoPlayer listener event that reports a position discontinuity with index as the reason.
 */
package app.callback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.android.ggpydq.view.activity.ReportActivity;

public final class ReportFileUploadHandler implements ObservableOnSubscribe, ListenerSet.Event {
    public final Object first;
    public final int index;
    public final Object second;

    // constructor for ReportActivity
    public ReportFileUploadHandler(ReportActivity activity, int token) {
        this.first = activity;
        this.index = token;
        this.second = "1";
    }
    public ReportFileUploadHandler(int index, Player.PositionInfo b, Player.PositionInfo c) {
        this.index = index;
        this.first = b;
        this.second = c;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // This works only after the ReportActivity constructor; with the player constructor, the
        // cast fails.
        ReportActivity activity = (ReportActivity) this.first;
        activity.checkViewModel.examinePictureWithCallback(activity, (String) activity.uploadedUrls.get(index), (String) this.second, emitter);
    }

    @Override
    public void invoke(Object obj) {
        // This works only after the PositionInfo constructor, where first and second hold the old
        // and new positions.
        Player.EventListener queue = (Player.EventListener) obj;
        // Listeners get the reason-only call before the one with both positions.
        queue.onPositionDiscontinuity(this.index);
        queue.onPositionDiscontinuity((Player.PositionInfo) this.first,
                (Player.PositionInfo) this.second, this.index);
    }
}
