/*
 * A Runnable that refreshes the target fragment's list adapter; kind only selects the case.
 */
package androidx.activity;

import com.android.ggpydq.view.fragment.LocalAudioFragment;

/**
 * Kind 2: refreshes the local audio list after the scan found a file.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;

    public c_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind reaches the refresh because default shares the case. A target that is not a
        // LocalAudioFragment throws ClassCastException.
        switch (kind) {
            case 2:
            default:
                ((LocalAudioFragment) target).adapter.notifyDataSetChanged();
        }
    }
}
