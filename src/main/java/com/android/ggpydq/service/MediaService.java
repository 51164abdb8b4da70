/*
 * Plays one remote audio track at a time in a foreground service and mirrors its state into a
 * custom notification and into the detail screen reached through the registered callback. Bound
 * clients drive playback through MediaBinder: play saves the track details, prepares the shared
 * MediaPlayer asynchronously and shows the notification, while pause, stopPlayback and resume
 * change state and each ends by refreshing the notification. Notification taps come back through
 * onStartCommand as START, STOP or DESTROY actions and reach the same methods. The resumePending
 * flag records whether the player was stopped, so resume knows whether it must prepare the saved
 * source again or can simply start.
 */
package com.android.ggpydq.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import playback.CompletionListener;
import playback.PreparedListener;
import playback.SubscribeCallback;

import app.util2.AppPrefs;

import com.android.ggpydq.view.activity.SplashActivity;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;
import com.android.ggpydq.view.fragment.RecordingPlaybackCallback;
import com.yz.studio.ggpydq.R;

import java.io.IOException;

import app.api.ApiService;
import app.loading.LoadingHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MediaService extends Service
{
    public MediaBinder binder = new MediaBinder();
    /**
     * Created lazily by MediaBinder.play and set back to null by release, so every method here
     * checks it for null first.
     */
    public MediaPlayer player;
    /**
     * Whenever it is used it is cast to RecordingPlaybackCallback; while it is null, only the
     * player and the notification change.
     */
    public PlaybackCallback callback;
    public Disposable disposable;
    /**
     * The manager, notification and view are filled by showNotification; until then
     * updateNotification and release leave the notification alone.
     */
    public NotificationManager notificationManager;
    public Notification notification;
    public RemoteViews notificationView;
    /**
     * Used both to create the channel and on the builder on Android O and later, so the
     * notification lands in that channel.
     */
    public String channelId = "audio_id";
    public String channelName = "audio_name";
    /**
     * True only after stopPlayback stopped a playing player; pause and resumePlayback clear it
     * again.
     */
    public boolean resumePending = false;

    /**
     * Builds the custom notification, stores its manager, view and Notification on the service for
     * later updates, and moves the service to the foreground under notification id 1.
     */
    public static void showNotification(MediaService service, String audioName, String anchorName, String anchorHead) {
        service.notificationManager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(service);
        service.notificationView = new RemoteViews(service.getPackageName(), R.layout.window_notify);
        service.notificationView.setImageViewResource(R.id.iv_anchor_head, R.mipmap.ic_unlogin_head);
        service.notificationView.setTextViewText(R.id.tv_audio_name, audioName);
        service.notificationView.setTextViewText(R.id.tv_anchor_name, anchorName);
        // The first icon is the pause button because the notification is shown as playback begins;
        // updateNotification swaps it afterwards.
        service.notificationView.setImageViewResource(R.id.iv_play_status, R.mipmap.ic_pause);
        Intent intent = new Intent(service, SplashActivity.class);
        AppPrefs.incrementSystemCount();
        // From Android S every PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // passed there and no flags before.
        PendingIntent agjPendingIntent = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                ? PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(service, 0, intent, 0);
        service.notificationView.setOnClickPendingIntent(R.id.ll_parent, agjPendingIntent);
        Intent actionIntent = new Intent(service, MediaService.class);
        actionIntent.setAction("com.android.ggpydq.START");
        AppPrefs.incrementSystemCount();
        PendingIntent playPendingIntent = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                ? PendingIntent.getService(service, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getService(service, 0, actionIntent, 0);
        service.notificationView.setOnClickPendingIntent(R.id.ll_play_status, playPendingIntent);
        // Both service PendingIntents use request code 0, so the different actions are what keep
        // START and STOP apart.
        actionIntent.setAction("com.android.ggpydq.STOP");
        AppPrefs.incrementSystemCount();
        PendingIntent stopPendingIntent = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                ? PendingIntent.getService(service, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getService(service, 0, actionIntent, 0);
        service.notificationView.setOnClickPendingIntent(R.id.ll_close, stopPendingIntent);
        AppPrefs.incrementSystemCount();
        // Android O and later need a notification channel, so it is created there and the builder
        // is pointed at it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(service.channelId, service.channelName, NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId(service.channelId);
            service.notificationManager.createNotificationChannel(notificationChannel);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(service.getResources(), R.mipmap.ic_launcher));
        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        builder.setOnlyAlertOnce(true);
        builder.setTicker("正在播放");
        builder.setContent(service.notificationView);
        service.notification = builder.build();
        // Id 1 is shared by this call, startForeground, updateNotification and the cancel in
        // release; they must stay equal.
        service.notificationManager.notify(1, service.notification);
        service.startForeground(1, service.notification);
        // The head image is fetched only for a non-empty URL; otherwise the placeholder head set
        // above stays.
        if (!TextUtils.isEmpty(anchorHead)) {
            ApiService.getInstance()
                    .loadImage(anchorHead)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscribeCallback(service));
        }
    }

    /**
     * Stops first so the screen and icon are reset while the player still exists, then frees the
     * player and nulls it so the next play builds a new one with its listeners. The notification
     * is cancelled only if it was built.
     */
    public void release() {
        stopPlayback();
        if (this.player != null) {
            this.player.reset();
        }
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        if (this.notificationManager != null && this.notificationView != null) {
            this.notificationManager.cancel(1);
        }
    }

    /**
     * Starts the prepared player, clears resumePending, and through the callback shows the play
     * state, sets the progress range and end time, and restarts the progress timer.
     */
    public static void resumePlayback(MediaService service) {
        if (service.player != null) {
            service.resumePending = false;
            service.player.start();
            if (service.callback != null) {
                LoadingHelper.dismiss(); // the detail page's loading ends once its audio plays
                RecordingPlaybackCallback recordingPlaybackCallback = (RecordingPlaybackCallback) service.callback;
                final RecordingDetailFragment recordingDetailFragment = recordingPlaybackCallback.holder.fragment;
                recordingDetailFragment.isPlaying = true;
                if (recordingDetailFragment.ivPlay != null) {
                    recordingDetailFragment.ivPlay.setImageResource(R.mipmap.ic_tts_play);
                    recordingPlaybackCallback.holder.fragment.ivPlay.setVisibility(View.VISIBLE);
                }
                if (recordingPlaybackCallback.holder.fragment.progressBar != null) {
                    recordingPlaybackCallback.holder.fragment.progressBar.setVisibility(View.GONE);
                }
                if (recordingDetailFragment.sbProgress != null) {
                    recordingDetailFragment.sbProgress.setMax(service.player.getDuration()); // progress and seeks are in ms
                }
                if (recordingDetailFragment.tvEndTime != null) {
                    recordingDetailFragment.tvEndTime.setText(app.util2.MiscUtils.formatMillisToMs(service.player.getDuration()));
                }
                // The pending tick is removed before posting so only one progress loop runs;
                // repeated resumes would otherwise stack loops and advance the bar too often.
                recordingPlaybackCallback.holder.fragment.progressHandler.removeCallbacks(recordingPlaybackCallback.holder.fragment.progressRunnable);
                RecordingDetailFragment recordingDetailFragment2 = recordingPlaybackCallback.holder.fragment;
                recordingDetailFragment2.progressHandler.postDelayed(recordingDetailFragment2.progressRunnable, recordingDetailFragment2.progressIntervalMs);
            }
        }
        // Runs even without a player, and then shows the play icon.
        service.updateNotification();
    }

    /**
     * Acts only on a playing player; a paused one is left as is. A stopped MediaPlayer needs
     * preparing again before start, so resumePending is set and resume later replays the saved
     * source.
     */
    public void stopPlayback() {
        if (this.player != null && this.player.isPlaying()) {
            this.resumePending = true;
            this.player.stop();
            if (this.callback != null) {
                RecordingPlaybackCallback recordingPlaybackCallback = (RecordingPlaybackCallback) this.callback;
                final RecordingDetailFragment recordingDetailFragment = recordingPlaybackCallback.holder.fragment;
                recordingDetailFragment.isPlaying = false;
                if (recordingDetailFragment.ivPlay != null) {
                    recordingDetailFragment.ivPlay.setImageResource(R.mipmap.ic_tts_stop);
                }
                if (recordingPlaybackCallback.holder.fragment.sbProgress != null) {
                    recordingPlaybackCallback.holder.fragment.sbProgress.setProgress(0);
                }
                if (recordingPlaybackCallback.holder.fragment.tvStartTime != null) {
                    // The progress bar and start time go back to zero because the next play starts
                    // from the beginning.
                    recordingPlaybackCallback.holder.fragment.tvStartTime.setText(R.string.default_time);
                }
            }
        }
        updateNotification();
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise, then posts the same
     * Notification again so the changed RemoteViews take effect.
     */
    public void updateNotification() {
        if (this.notificationManager != null && this.notificationView != null) {
            if (this.player != null && this.player.isPlaying()) {
                this.notificationView.setImageViewResource(R.id.iv_play_status, R.mipmap.ic_pause);
            } else {
                this.notificationView.setImageViewResource(R.id.iv_play_status, R.mipmap.ic_play);
            }
            this.notificationManager.notify(1, this.notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is ended before release so it cannot run against a freed player.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        // Removes the foreground notification too; release then cancels id 1 if it still exists.
        stopForeground(true);
        release();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no action, so it goes straight to the default handling.
        if (intent == null) {
            return super.onStartCommand(null, flags, startId);
        }
        String action = intent.getAction();
        // START toggles: it pauses a playing player and otherwise resumes, which may mean
        // preparing the track again.
        if ("com.android.ggpydq.START".equals(action)) {
            if (this.binder != null) {
                if (this.player != null && this.player.isPlaying()) {
                    this.binder.pause();
                } else {
                    this.binder.resume();
                }
            }
        } else if ("com.android.ggpydq.STOP".equals(action)) {
            if (this.binder != null) {
                stopPlayback();
            }
        } else if ("com.android.ggpydq.DESTROY".equals(action)) {
            if (this.binder != null) {
                release();
            }
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The handle bound clients receive; it keeps the current track's details so resume can replay
     * them after a stop.
     */
    public final class MediaBinder extends Binder {
        public String audioUrl;
        public String audioName;
        public String anchorName;
        public String headImageUrl;

        /**
         * Saves the track details first because resume replays exactly these values. prepareAsync
         * returns before preparation ends, so nothing here starts playback.
         */
        public final void play(String audioUrl, String audioName, String anchorName, String headImageUrl) {
            this.audioUrl = audioUrl;
            this.audioName = audioName;
            this.anchorName = anchorName;
            this.headImageUrl = headImageUrl;
            // The prepared and completion listeners are attached only when the player is created,
            // so reusing it keeps them.
            if (MediaService.this.player == null) {
                MediaService.this.player = new MediaPlayer();
                MediaService.this.player.setOnPreparedListener(new PreparedListener(MediaService.this));
                MediaService.this.player.setOnCompletionListener(new CompletionListener(MediaService.this, 0));
            }
            MediaService.this.player.setVolume(1.0f, 1.0f);
            MediaService.this.player.setLooping(false);
            MediaService.this.player.setScreenOnWhilePlaying(true);
            try {
                // reset returns the player to its idle state, so setDataSource is allowed even if
                // it was prepared, playing or stopped.
                MediaService.this.player.reset();
                MediaService.this.player.setDataSource(audioUrl);
                MediaService.this.player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                if (MediaService.this.callback != null) {
                    LoadingHelper.dismiss();
                }
            }
            MediaService.showNotification(MediaService.this, audioName, anchorName, headImageUrl);
        }

        /**
         * Duration in milliseconds, or 0 when no player exists.
         */
        public final int getDuration() {
            if (MediaService.this.player != null) {
                return MediaService.this.player.getDuration();
            }
            return 0;
        }

        /**
         * Only a playing player is paused; a paused player can start again without preparing, so
         * resumePending is cleared.
         */
        public final void pause() {
            if (MediaService.this.player != null && MediaService.this.player.isPlaying()) {
                MediaService.this.resumePending = false;
                MediaService.this.player.pause();
                if (MediaService.this.callback != null) {
                    RecordingPlaybackCallback recordingPlaybackCallback = (RecordingPlaybackCallback) MediaService.this.callback;
                    final RecordingDetailFragment recordingDetailFragment = recordingPlaybackCallback.holder.fragment;
                    recordingDetailFragment.isPlaying = false;
                    if (recordingDetailFragment.ivPlay != null) {
                        recordingDetailFragment.ivPlay.setImageResource(R.mipmap.ic_tts_stop);
                    }
                }
            }
            MediaService.this.updateNotification();
        }

        public final void resume() {
            // a stopped player has to be prepared again from the saved source
            if (MediaService.this.resumePending) {
                // For example, after a STOP tap resumePending is true, so a START tap plays the
                // saved URL from the beginning instead of calling start on a stopped player.
                play(this.audioUrl, this.audioName, this.anchorName, this.headImageUrl);
            } else {
                MediaService.resumePlayback(MediaService.this);
            }
        }

        public final void setLooping(boolean isLooping) {
            if (MediaService.this.player != null) {
                MediaService.this.player.setLooping(isLooping);
            }
        }

        /** The detail screen's callback; the service updates that screen through it. */
        public final void setPlaybackCallback(PlaybackCallback callback) {
            MediaService.this.callback = callback;
        }

        /**
         * Without a player the seek is ignored.
         */
        public final void seekTo(int position) {
            if (MediaService.this.player != null) {
                MediaService.this.player.seekTo(position);
            }
        }

        /** The play position in milliseconds; 0 while no player exists. */
        public final int getPos() {
            if (MediaService.this.player != null) {
                return MediaService.this.player.getCurrentPosition();
            }
            return 0;
        }

        /**
         * Shares the service's stop path with the notification STOP action.
         */
        public final void stopPlayback() {
            MediaService.this.stopPlayback();
        }
    }

    /**
     * Declares no methods; every use casts it to RecordingPlaybackCallback.
     */
    public interface PlaybackCallback {
    }
}
