/*
 * Drives MakeFragment's segment-by-segment synthesis. Each saved segment is marked downloaded in
 * contentList, doneSegments and the progress dialog are updated, and the next pending segment is
 * requested. Segments are therefore fetched one at a time, in list order, until none are left and
 * concatSegments joins them. All results go back through makeHandler messages and the fragment's
 * shared fields.
 */
package com.android.ggpydq.view.fragment;

import android.text.TextUtils;

import com.android.ggpydq.bean.ContentModel;

import app.hash.HashUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the result of saving one synthesized download (true when the file was written).
 * Tag "fd": one segment (named fileName) is done; the progress moves on and the next segment is
 * requested, or all segments are joined. Tag "zt": the whole text is in originFilePath; it becomes
 * voiceFilePath and the flow goes on (MSG_TIME). A failed save closes the dialog with an error.
 */
final class TtsDownloadObserver implements Observer {
    /** MakeFragment.MSG_TIME, MSG_DIALOG and MSG_ERROR. */
    private static final int MSG_TIME = 200;
    private static final int MSG_DIALOG = 300;
    private static final int MSG_ERROR = 999;

    public final MakeFragment fragment;
    public final String tag;
    public final String fileName;

    public TtsDownloadObserver(MakeFragment fragment, String tag, String fileName) {
        this.fragment = fragment;
        this.tag = tag;
        this.fileName = fileName;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object saved) {
        // Anything but a Boolean true, null included, counts as a failed save.
        if (!Boolean.TRUE.equals(saved)) {
            fail();
            return;
        }
        if ("fd".equals(tag)) {
            ContentModel next = null;
            int done = 0;
            // One pass both marks the segment just saved and finds the first one still pending.
            // Example: with four segments, the first two done and the third just saved, done ends
            // at 3 and next is the fourth.
            for (Object o : fragment.contentList) {
                ContentModel m = (ContentModel) o;
                if (fileName.equals(m.getFileName())) {
                    m.setDownload(true);
                }
                if (m.isDownload()) {
                    done++;
                } else if (next == null) {
                    next = m;
                }
            }
            // The counter is set to the fresh recount, not incremented, so a repeated result for
            // the same file cannot push progress past the real count.
            fragment.doneSegments = done;
            fragment.makeHandler.sendEmptyMessage(MSG_DIALOG);
            if (next != null) {
                String text = next.getFileText().trim();
                // Segments after the first pending one got no name yet; the key is the one
                // synthesizeText and concatSegments use.
                if (TextUtils.isEmpty(next.getFileName())) {
                    next.setFileName(new HashUtils().hash(text + fragment.speakerId + fragment.speed + fragment.pitch
                            + fragment.textVolume + fragment.emotionValue2 + fragment.emotionCode));
                }
                fragment.requestSegmentTts(text, next.getFileName());
            } else {
                // No segment is pending, which means every one is downloaded, so they are joined.
                fragment.concatSegments();
            }
        } else {
            // Every tag other than "fd" takes this branch.
            fragment.addDelay(fragment.originFilePath, fragment.voiceFilePath, 0);
            fragment.dismissLoading();
            fragment.makeHandler.sendEmptyMessage(MSG_TIME);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        fail();
    }

    @Override
    public void onComplete() {
    }

    private void fail() {
        // Clearing both counters also stops TtsProgressTask, whose loop ends once totalSegments is
        // 0 or doneSegments has reached it.
        fragment.totalSegments = 0;
        fragment.doneSegments = 0;
        fragment.dismissLoading();
        fragment.makeHandler.sendEmptyMessage(MSG_ERROR);
    }
}
