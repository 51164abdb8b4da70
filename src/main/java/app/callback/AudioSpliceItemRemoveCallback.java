/*
 * After the user confirms, removes the splice entry at the position captured at construction and
 * tells the adapter to redraw.
 */
package app.callback;

import com.android.ggpydq.view.activity.AudioSpliceActivity;

import app.dialog.ConfirmDialog2;

public final class AudioSpliceItemRemoveCallback implements ConfirmDialog2.ConfirmCallback {
    public final AudioSpliceActivity activity;
    public final int position;

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        this.activity.audioList.remove(this.position);
        this.activity.adapter.notifyItemRemoved(this.position);
        AudioSpliceActivity audioSpliceActivity = this.activity;
        // Rebinds rows from the removed position onward so shifted rows update; removing index 1
        // from five items notifies the range starting at 1 with a count of 4.
        audioSpliceActivity.adapter.notifyItemRangeChanged(this.position, audioSpliceActivity.audioList.size());
    }

    public AudioSpliceItemRemoveCallback(AudioSpliceActivity audioSpliceActivity, int i) {
        this.activity = audioSpliceActivity;
        this.position = i;
    }
}
