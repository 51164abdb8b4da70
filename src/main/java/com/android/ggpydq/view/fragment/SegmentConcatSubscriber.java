/*
 * Receives the events of the FFmpeg join run and hands them back to MakeFragment as makeHandler
 * messages and dismissLoading calls.
 */
package com.android.ggpydq.view.fragment;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Follows the FFmpeg run that joins MakeFragment's segments into voiceFilePath: when it finishes
 * the loading dialog closes and the flow goes on (MSG_TIME); a failure shows the interruption tips
 * (MSG_TIP); a cancel just closes the dialog.
 */
final class SegmentConcatSubscriber extends RxFFmpegSubscriber {
    /** MakeFragment.MSG_TIME. */
    private static final int MSG_TIME = 200;
    /** MakeFragment.MSG_TIP. */
    private static final int MSG_TIP = 400;

    public final MakeFragment fragment;

    public SegmentConcatSubscriber(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.dismissLoading();
        fragment.makeHandler.sendEmptyMessage(MSG_TIME);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
    }

    @Override
    public void onCancel() {
        fragment.dismissLoading();
    }

    @Override
    public void onError(String message) {
        // An error does not call dismissLoading here; it only posts MSG_TIP.
        fragment.makeHandler.sendEmptyMessage(MSG_TIP);
    }
}
