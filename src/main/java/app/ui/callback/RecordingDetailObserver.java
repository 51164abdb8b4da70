/*
 * Handles the result of a work operation on the recording detail screen, with kind choosing the
 * role. Kind 0 receives a Boolean: on success it pauses playback if it is running, posts an
 * UpdateWorksEvent on the default EventBus, and closes the detail activity. Any other kind shows
 * the error message from an ErrorBean as a toast.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.event.UpdateWorksEvent;
import com.android.ggpydq.view.activity.RecordingDetailActivity;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;
import app.dispatch.ErrorHandlingFragment;

import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

public final class RecordingDetailObserver implements Observer {
    public final int kind;

    public final RecordingDetailFragment fragment;

    public RecordingDetailObserver(final RecordingDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object bean) {
        switch (kind) {
            case 0: {
                final RecordingDetailFragment fragment = this.fragment;
                final Boolean isSuccess = (Boolean)bean;
                Objects.requireNonNull(fragment);
                // Unboxing isSuccess throws if the LiveData posts null; a false result does
                // nothing and leaves the screen open.
                if (isSuccess) {
                    if (fragment.isPlaying && fragment.mediaBinder != null) {
                        fragment.mediaBinder.pause();
                    }
                    EventBus.getDefault().post(new UpdateWorksEvent(true));
                    ((RecordingDetailActivity)fragment.getActivity()).popActivity();
                }
                break;
            }
            default: {
                final ErrorHandlingFragment fragment2 = this.fragment;
                final ErrorBean bean2 = (ErrorBean)bean;
                Objects.requireNonNull(fragment2);
                fragment2.showToast(bean2.getErrorMsg());
                break;
            }
        }
    }
}
