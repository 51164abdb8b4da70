/*
 * Wraps the detail fragment in a Holder and serves as the playback callback handed to
 * MediaService. The service reaches the fragment through holder.fragment. onPlaybackStateChanged
 * has an empty body, so state changes reported through it do nothing here.
 */
package com.android.ggpydq.view.fragment;

import com.android.ggpydq.service.MediaService;

/**
 * The detail screen's link to MediaService, set through MediaBinder.setPlaybackCallback. The
 * service keeps the screen's play button, progress and seek bar in step through holder.fragment.
 */
public class RecordingPlaybackCallback implements MediaService.PlaybackCallback {
    public final Holder holder;

    public RecordingPlaybackCallback(RecordingDetailFragment fragment) {
        this.holder = new Holder(fragment);
    }

    /**
     * A state change in PlaybackStateCompat codes that the service does not show on the screen
     * itself (the end of playback).
     */
    public void onPlaybackStateChanged(int state, int position, String title, String artist) {
    }

    public static final class Holder {
        public final RecordingDetailFragment fragment;

        public Holder(RecordingDetailFragment fragment) {
            this.fragment = fragment;
        }
    }
}
