/*
 * Bundles several separate callbacks into one class: target holds the object the chosen callback
 * acts on, and kind picks the onChanged branch. onDelete batch-deletes the works selected on a
 * HumanWorksFragment. subscribe scans storage for a LocalAudioFragment inside an RxJava
 * Observable. onChanged handles a login result for WXEntryActivity, collection changes for
 * SpeakerNewFragment, and loading dismissal for MusicLineFragment and WorksAudioFragment. Each
 * handler casts target unchecked, so a mismatched target throws ClassCastException.
 */
package app.ui.callback;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.CollectedZbBean;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.bean.TruemanWorksBean;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.view.activity.SpeakerNewActivity;
import com.android.ggpydq.view.dialog.DeleteWorksFragment;
import com.android.ggpydq.view.fragment.HumanWorksFragment;
import com.android.ggpydq.view.fragment.LocalAudioFragment;
import com.android.ggpydq.view.fragment.MusicLineFragment;
import com.android.ggpydq.view.fragment.SpeakerNewFragment;
import com.android.ggpydq.view.fragment.WorksAudioFragment;
import com.yz.studio.ggpydq.wxapi.WXEntryActivity;
import com.google.gson.Gson;

import app.util2.AppPrefs;
import manager.HashUtils;
import app.loading.LoadingHelper;
import app.toast.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import org.greenrobot.eventbus.EventBus;

public final class WorksCallbackDispatcher implements DeleteWorksFragment.DeleteListener,
    ObservableOnSubscribe, Observer {
    // Selects which callback this instance serves in each handler.
    public final int kind;

    /**
     * A null target passes the casts and then fails with NullPointerException at requireNonNull or
     * at the first field access.
     */
    public final Object target;

    /**
     * target must suit the handler that will run: a HumanWorksFragment for onDelete, a
     * LocalAudioFragment for subscribe, and so on.
     */
    public WorksCallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a comma-separated id string, e.g. ids "a", "b", "c" give "a,b,c". It sends that
     * string as updateWork's fourth argument, with an empty id, an empty name and "0". Unlike the
     * single-work delete, it sets notifyOnRefresh to true.
     */
    @Override
    public void onDelete() {
        final HumanWorksFragment fragment = (HumanWorksFragment) target;
        // Nothing happens when no works are selected, so an empty selection sends no request.
        if (fragment.selectedList != null && fragment.selectedList.size() > 0) {
            final StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < fragment.selectedList.size(); i++) {
                final TruemanWorksBean bean = (TruemanWorksBean) fragment.selectedList.get(i);
                if (!TextUtils.isEmpty(bean.getWkid())) {
                    buffer.append(bean.getWkid());
                    if (i != (fragment.selectedList.size() - 1)) {
                        buffer.append(",");
                    }
                }
            }
            fragment.notifyOnRefresh = true;
            fragment.updateWork("", "", "0", buffer.toString());
        }
    }

    /**
     * Runs the storage scan when the Observable is subscribed, so the scheduler set by the caller
     * decides which thread does the file I/O.
     */
    @Override
    public void subscribe(final ObservableEmitter emitter) {
        final LocalAudioFragment fragment = (LocalAudioFragment) target;
        final int START_INDEX = LocalAudioFragment.START_INDEX;
        Objects.requireNonNull(fragment);
        try {
            // The scan runs only while external storage is mounted; otherwise musicList keeps its
            // old contents and only the size test below runs.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                fragment.musicList.clear();
                // File.listFiles returns null for a directory that does not exist, so
                // scanMusicFiles can receive null here.
                fragment.scanMusicFiles(new File(fragment.wechatDownloadDir).listFiles());
                fragment.scanMusicFiles(new File(fragment.qqDownloadDir).listFiles());
                fragment.scanMusicFilesRecursive(Environment.getExternalStorageDirectory().listFiles());
            }
            // Emits true when the list holds a file by now (the fragment adds them on the UI thread).
            if (fragment.musicList.size() > 0) {
                ((ObservableEmitter) emitter).onNext(Boolean.TRUE);
            } else {
                ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
            }
        } catch (final Exception e) {
            // Exceptions are printed and swallowed, so this method never calls onError on the
            // emitter.
            e.printStackTrace();
        }
        ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
    }

    /**
     * The default branch handles login and covers kind 0, 1 and any value other than 2, 3 and 4;
     * kinds 2 and 4 only dismiss loading, and 3 updates a speaker's collected flag.
     */
    @Override
    public void onChanged(final Object result) {
        switch (kind) {
            default: {
                final WXEntryActivity activity = (WXEntryActivity) target;
                final LoginResponse bean = (LoginResponse)result;
                // Increments the counter stored under "collection_third_num" for each login result
                // that arrives, e.g. 2 becomes 3.
                final int count = AppPrefs.getInt2(BaseApplication.appContext, "collection_third_num");
                AppPrefs.putInt(BaseApplication.appContext, "collection_third_num", count + 1);
                final String userInfoJson = new Gson().toJson(bean.getUserinfo());
                final String userRichJson = new Gson().toJson(bean.getUserrich());
                final String uid = bean.getUserinfo().getUid();
                final String did = bean.getUserinfo().getDid();
                // Each value is saved only when non-empty, so an empty uid or did leaves any
                // earlier stored value in place.
                if (!TextUtils.isEmpty(userInfoJson)) {
                    AppPrefs.putString(activity.activity, "user_info", userInfoJson);
                }
                if (!TextUtils.isEmpty(userRichJson)) {
                    AppPrefs.putString(activity.activity, "user_rich", userRichJson);
                }
                if (!TextUtils.isEmpty(uid)) {
                    AppPrefs.putString(activity.activity, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    AppPrefs.putString(activity.activity, "did", did);
                }
                // A "bind" action only closes this screen; any other action also forwards to the
                // requested screen, refreshes HashUtils and posts UpdateUserInfoEvent.
                if ("bind".equals(activity.action)) {
                    activity.popActivity();
                } else {
                    if (!TextUtils.isEmpty(activity.className)) {
                        // When the requested class name contains "OpenVipActivity" and AppPrefs
                        // reports a valid VIP or SVIP, a toast replaces the launch.
                        if (activity.className.contains("OpenVipActivity") && (AppPrefs.isValidSvip(activity.activity) || AppPrefs.isValidVip(activity.activity))) {
                            ToastUtils.show(activity, "您已是vip会员");
                        } else {
                            final Intent intent = new Intent();
                            intent.setComponent(new ComponentName(activity.activity, activity.className));
                            // The class-name key is removed before the extras are forwarded under
                            // "key_data", so the started screen does not receive it.
                            activity.extras.remove("key_class_name");
                            intent.putExtra("key_data", activity.extras);
                            activity.startActivity(intent);
                        }
                    }
                    activity.popActivity();
                    HashUtils.getInstance().refresh();
                    EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                }
                break;
            }
            case 2: {
                final MusicLineFragment fragment = (MusicLineFragment) target;
                final Boolean bean = (Boolean)result;
                final int DEFAULT_POSITION = MusicLineFragment.DEFAULT_POSITION;
                Objects.requireNonNull(fragment);
                LoadingHelper.dismiss();
                break;
            }
            case 3: {
                final SpeakerNewFragment fragment = (SpeakerNewFragment) target;
                final CollectedZbBean bean = (CollectedZbBean)result;
                Objects.requireNonNull(fragment);
                // Collected type "0" marks the speaker at the given position as collected and "1"
                // clears the mark; any other value changes nothing. Either change redraws the
                // whole list and refreshes the activity's collection helper.
                if ("0".equals(bean.getCollectedType())) {
                    // position indexes the fragment's speakers list directly, so it must still be
                    // in range when the result arrives.
                    fragment.speakers.get(bean.getPosition()).setCollected(true);
                    fragment.adapter.notifyDataSetChanged();
                    final SpeakerNewActivity activity2 = (SpeakerNewActivity)fragment.getActivity();
                    activity2.collectionHelper.refresh(activity2);
                } else if ("1".equals(bean.getCollectedType())) {
                    fragment.speakers.get(bean.getPosition()).setCollected(false);
                    fragment.adapter.notifyDataSetChanged();
                    final SpeakerNewActivity activity3 = (SpeakerNewActivity)fragment.getActivity();
                    activity3.collectionHelper.refresh(activity3);
                }
                break;
            }
            case 4: {
                final WorksAudioFragment fragment = (WorksAudioFragment) target;
                final Boolean bean = (Boolean)result;
                Objects.requireNonNull(fragment);
                LoadingHelper.dismiss();
                break;
            }
        }
    }

}
