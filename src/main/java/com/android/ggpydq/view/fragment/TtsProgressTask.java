/*
 * A blocking loop meant to run off the main thread. It sleeps one second per step, writes
 * MakeFragment's shared counters directly and reports each step through makeHandler. Interrupting
 * the thread ends it at once.
 */
package com.android.ggpydq.view.fragment;

/**
 * Advances MakeFragment's progress once a second while a whole-text synthesis downloads:
 * doneSegments counts up towards totalSegments (the response's ttstime) and each step posts the
 * dialog update (MSG_DIALOG). The task ends when the count is reached or the counters are cleared.
 */
final class TtsProgressTask implements Runnable {
    /** MakeFragment.MSG_DIALOG. */
    private static final int MSG_DIALOG = 300;

    public final MakeFragment fragment;

    public TtsProgressTask(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (fragment.doneSegments < fragment.totalSegments) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            // This check runs after the sleep because fail may have cleared the counters in the
            // meantime. Without it, doneSegments would rise past zero and post one stale update.
            if (fragment.totalSegments <= 0) {
                return;
            }
            fragment.doneSegments++;
            fragment.makeHandler.sendEmptyMessage(MSG_DIALOG);
        }
    }
}
