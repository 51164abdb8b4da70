/*
 * A single dispatch class that implements several callback interfaces: a LiveData Observer,
 * adapter item and child click listeners, an RxJava Consumer and ObservableOnSubscribe, and an
 * ExoPlayer ListenerSet event. The kind given at construction picks the branch in onChanged and
 * invoke. The other methods ignore kind and each cast target to one fixed type, so an instance
 * only works for the interface and target it was created for. The observer branches cover error
 * toasts, paged list loading, closing the loading dialog, MP4 export and completing a login.
 * subscribe scans local music into a MusicLocalFragment and emits whether anything was found, and
 * accept reacts to such a flag for a LocalAudioFragment.
 */
package app.ui.callback;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.BgMusicBean;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LiveSampleResponse;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.bean.TruemanWorksResponse;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.AnchorDetailActivity;
import com.android.ggpydq.view.activity.BgMusicActivity;
import com.android.ggpydq.view.fragment.HumanFragment;
import com.android.ggpydq.view.fragment.HumanListFragment;
import com.android.ggpydq.view.fragment.HumanSampleFragment;
import com.android.ggpydq.view.fragment.HumanWorksFragment;
import com.android.ggpydq.view.fragment.LocalAudioFragment;
import com.android.ggpydq.view.fragment.MusicChildFragment;
import com.android.ggpydq.view.fragment.MusicLineFragment;
import com.android.ggpydq.view.fragment.MusicLocalFragment;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;
import com.yz.studio.ggpydq.wxapi.WXEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.io.IOException;

import app.toast.ToastUtils;
import app.loading.LoadingHelper;
import manager.HashUtils;
import app.util2.AppPrefs;
import app.util2.FileUtils2;
import app.util2.ServiceUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import org.greenrobot.eventbus.EventBus;

// kind 区分回调来源, target 为对应的界面或对象
public final class ResultDispatcher implements Observer,
        BaseQuickAdapter.OnItemClickListener,
        Consumer,
        BaseQuickAdapter.OnItemChildClickListener,
        ObservableOnSubscribe,
        ListenerSet.Event {


    /**
     * The object a callback acts on; each method or kind branch casts it to its own expected type.
     */
    public final Object target;
    /**
     * Chooses the branch in onChanged and invoke only; the other callbacks never read it.
     */
    public final int kind;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                ErrorBean errorBean = (ErrorBean) o;
                // Only errors with code "999" reach the user; the others are dropped.
                if ("999".equals(errorBean.getErrorCode())) {
                    ((HumanFragment) target).showToast(errorBean.getErrorMsg());
                }
                break;
            case 2:
                LiveSampleResponse liveSampleResponse2 = (LiveSampleResponse) o;
                ((HumanSampleFragment) target).noMoreData = liveSampleResponse2.isLastPage();
                if (((HumanSampleFragment) target).page == 1) {
                    ((HumanSampleFragment) target).dataList.addAll(liveSampleResponse2.getList());
                    ((HumanSampleFragment) target).adapter.setNewData(liveSampleResponse2.getList());
                } else {
                    ((HumanSampleFragment) target).dataList.addAll(liveSampleResponse2.getList());
                    ((HumanSampleFragment) target).adapter.addData(liveSampleResponse2.getList());
                }
                break;
            case 3:
                TruemanWorksResponse workListResponse2 = (TruemanWorksResponse) o;
                ((HumanWorksFragment) target).noMoreData = workListResponse2.isLastPage();
                if (((HumanWorksFragment) target).page == 1) {
                    ((HumanWorksFragment) target).dataList.addAll(workListResponse2.getList());
                    ((HumanWorksFragment) target).adapter.setNewData(workListResponse2.getList());
                } else {
                    ((HumanWorksFragment) target).dataList.addAll(workListResponse2.getList());
                    ((HumanWorksFragment) target).adapter.addData(workListResponse2.getList());
                }
                break;
            case 5:
                LoadingHelper.dismiss();
                break;
            case 8:
                String result = (String) o;
                // The loading dialog is closed before the result is checked, so an empty result
                // still clears the dialog but exports nothing.
                LoadingHelper.dismiss();
                if (!TextUtils.isEmpty(result)) {
                    ((RecordingDetailFragment) target).exportMp4(result);
                }
                break;
            case 9:
                ErrorBean loginError = (ErrorBean) o;
                if ("999".equals(loginError.getErrorCode())) {
                    // kind 9 shows only "999" login errors, on the WXEntryActivity itself.
                    ToastUtils.show(((WXEntryActivity) target), loginError.getErrorMsg());
                }
                break;
            default:
                com.yz.studio.ggpydq.wxapi.WXEntryActivity loginActivity = (com.yz.studio.ggpydq.wxapi.WXEntryActivity) target;
                LoginResponse loginResponse = (LoginResponse) o;
                // A stored counter goes up by one for each successful login handled here; for
                // example, a stored 3 becomes 4.
                int j1 = AppPrefs.getInt2(BaseApplication.appContext, "collection_third_num");
                AppPrefs.putInt(BaseApplication.appContext, "collection_third_num", j1 + 1);
                // 保存用户信息
                Gson gson3 = new Gson();
                String userInfo = gson3.toJson(loginResponse.getUserinfo());
                String userRich = gson3.toJson(loginResponse.getUserrich());
                String uid = loginResponse.getUserinfo().getUid();
                String did = loginResponse.getUserinfo().getDid();
                // The values are stored under the same keys as MineLoginCallback. uid and did are
                // written only when they are not empty.
                if (!TextUtils.isEmpty(userInfo)) {
                    AppPrefs.putString(loginActivity.activity, "user_info", userInfo);
                }
                if (!TextUtils.isEmpty(userRich)) {
                    AppPrefs.putString(loginActivity.activity, "user_rich", userRich);
                }
                if (!TextUtils.isEmpty(uid)) {
                    AppPrefs.putString(loginActivity.activity, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    AppPrefs.putString(loginActivity.activity, "did", did);
                }

                // 完成微信登录, 绑定时直接 finish, 否则进入目标 class
                if ("bind".equals(loginActivity.action)) {
                    // A bind action only closes the activity. It skips the target class, the
                    // HashUtils refresh and the UpdateUserInfoEvent.
                    loginActivity.popActivity();
                } else {
                    if (!TextUtils.isEmpty(loginActivity.className)) {
                        loginResponse.getUserrich().getViptype();
                        // A target class name that contains OpenVipActivity is not opened when the
                        // user already holds a valid VIP or SVIP. A toast is shown instead.
                        if (loginActivity.className.contains("OpenVipActivity") &&
                                (AppPrefs.isValidSvip(loginActivity.activity) || AppPrefs.isValidVip(loginActivity.activity))) {
                            ToastUtils.show(loginActivity, "您已是vip会员");
                        } else {
                            open(loginActivity.className);
                        }
                    }
                    // The login activity closes on every non-bind path, whether or not a target
                    // was opened. HashUtils is then refreshed, and UpdateUserInfoEvent(true) is
                    // posted on the default EventBus.
                    loginActivity.popActivity();
                    HashUtils.getInstance().refresh();
                    EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                }
                break;
        }
    }

    /**
     * Starts the activity named by clazz, resolved in the app's own package through the login
     * activity's context. The original extras are forwarded under key_data after key_class_name is
     * removed from that same Bundle, so the started screen does not receive the redirect name
     * again.
     */
    private void open(String clazz) {
        com.yz.studio.ggpydq.wxapi.WXEntryActivity loginActivity = (com.yz.studio.ggpydq.wxapi.WXEntryActivity) target;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(loginActivity.activity, clazz));
        loginActivity.extras.remove("key_class_name");
        intent.putExtra("key_data", loginActivity.extras);
        loginActivity.startActivity(intent);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        try {
            // Scanning happens only when external storage is mounted. Otherwise musicList is not
            // cleared, and the emitted flag reflects whatever it already held.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                ((MusicLocalFragment) target).musicList.clear();
                ((MusicLocalFragment) target).scanLocalMusic(Environment.getExternalStorageDirectory().listFiles());
            }
            // Exactly one boolean is emitted: true when musicList has entries, and false when it
            // is empty or the scan threw. onComplete follows on both paths.
            if (((MusicLocalFragment) target).musicList.size() > 0) {
                ((ObservableEmitter) emitter).onNext(Boolean.TRUE);
            } else {
                ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
            }
        } catch (Exception e) {
            // Any exception during the scan is only logged, then reported downstream as false.
            e.printStackTrace();
            ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
        }
        ((ObservableEmitter) emitter).onComplete();
    }

    /**
     * A codec score in the shape of ExoPlayer's MediaCodecUtil score provider (which is not public).
     */
    public final int getScore(Object type) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) type;
        // The score is -1 when the support query throws, 1 when target, as a Format, is supported
        // by this codec, and 0 otherwise.
        int score = -1;
        try {
            score = codecInfo.isFormatSupported((Format) target) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            // 查询失败时保持 -1
        }
        return score;
    }

    @Override
    public final void invoke(Object q) {
        // q is the listener being notified; target is the payload and is cast to the type the kind
        // selects.
        switch (kind) {
            // kind 10 reports target as a player error, and every other kind as a video size.
            case 10:
                ((Player.Listener) q).onPlayerError((ExoPlaybackException) target);
                break;
            default:
                ((Player.Listener) q).onVideoSizeChanged((VideoSize) target);
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HumanListFragment fragment = (HumanListFragment) target;
        // Only a position inside bottomSpeakers opens the detail screen; any other position does
        // nothing.
        if (fragment.bottomSpeakers.size() != 0 && position >= 0 && position < fragment.bottomSpeakers.size()) {
            String speakerid = fragment.bottomSpeakers.get(position).getSpeakerid();
            Bundle bundle = new Bundle();
            bundle.putString("speaker_id", speakerid);
            // The clicked speaker's id goes to AnchorDetailActivity under "speaker_id".
            fragment.navigateToWithExtras(AnchorDetailActivity.class, bundle);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MusicChildFragment fragment = (MusicChildFragment) target;
        BgMusicBean bean = (BgMusicBean) adapter.getData().get(position);
        String bgname = bean.getBgname();
        String bgmusicurl = bean.getBgmusicurl();
        // Three child views are handled. cl_play toggles preview playback, tv_selected finishes
        // with an empty name, path and URL, and tv_unselected picks the track. Clicks on any other
        // view do nothing.
        int id = view.getId();
        if (id != R.id.cl_play) {
            if (id != R.id.tv_selected) {
                if (id == R.id.tv_unselected) {
                    MusicChildFragment.OnMusicChildClickListener childListener = fragment.musicClickListener;
                    if (childListener != null) {
                        // The chain runs from the child fragment to its MusicLineFragment and on
                        // to that fragment's lineClickListener, which must be a BgMusicActivity. A
                        // null link anywhere ends the click without effect.
                        MusicLineFragment.OnMusicLineClickListener selectListener = ((MusicLineFragment) childListener).lineClickListener;
                        if (selectListener != null) {
                            BgMusicActivity activity = (BgMusicActivity) selectListener;
                            activity.bgMusicName = bgname;
                            activity.bgMusicUrl = bgmusicurl;
                            if (!FileUtils2.exists(activity.bgMusicDir)) {
                                // The music directory is created on first use, so the path built
                                // below has a parent to write into.
                                FileUtils2.createDir(activity.bgMusicDir);
                            }
                            // Example: bgMusicDir "/x/music" and bgname "Rain" give
                            // "/x/music/Rain.mp3". Two tracks with the same name share one file.
                            activity.bgMusicPath = activity.bgMusicDir + "/" + bgname + ".mp3";
                            // With an empty URL, nothing is downloaded or selected, but bgMusicName,
                            // bgMusicUrl and bgMusicPath are already overwritten.
                            if (!TextUtils.isEmpty(bgmusicurl)) {
                                // 本地没有则先下载
                                if (!FileUtils2.exists(activity.bgMusicPath)) {
                                    LoadingHelper.show(activity, "下载中...");
                                    // Without a local copy, the download goes through the
                                    // activity's view model while a loading dialog shows. With an
                                    // existing copy, the activity returns it at once.
                                    activity.viewModel.follow(activity, bgmusicurl, activity.bgMusicPath);
                                } else {
                                    activity.finishWithResult(bgname, activity.bgMusicPath, bgmusicurl);
                                }
                            }
                        }
                    }
                }
            } else {
                MusicChildFragment.OnMusicChildClickListener childListener = fragment.musicClickListener;
                if (childListener != null) {
                    MusicLineFragment.OnMusicLineClickListener selectListener = ((MusicLineFragment) childListener).lineClickListener;
                    if (selectListener != null) {
                        ((BgMusicActivity) selectListener).finishWithResult("", "", "");
                    }
                }
            }
        } else {
            // playingIndex is set before the branch, so it points at the clicked row whether
            // playback starts or stops.
            fragment.playingIndex = position;
            // Any non-zero playStatus on the clicked row stops playback instead of starting it.
            if (fragment.musicList.get(position).getPlayStatus() != 0) {
                fragment.stopPlaying();
            } else {
                // Only the clicked row gets status 1, and every other row is reset to 0; for
                // example, clicking row 2 of 4 gives 0, 0, 1, 0.
                for (int i = 0; i < fragment.musicList.size(); i++) {
                    if (i == position) {
                        fragment.musicList.get(i).setPlayStatus(1);
                    } else {
                        fragment.musicList.get(i).setPlayStatus(0);
                    }
                }
                String playUrl = fragment.musicList.get(position).getBgmusicurl();
                // 先停止正在运行的播放服务
                if (ServiceUtils.isServiceRunning(fragment.activity, MediaService.class.getName())) {
                    Intent intent = new Intent(fragment.activity, MediaService.class);
                    intent.setAction("com.android.ggpydq.DESTROY");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        fragment.activity.startForegroundService(intent);
                    } else {
                        fragment.activity.startService(intent);
                    }
                    AppPrefs.incrementSystemCount();
                }
                // The player is created lazily and then reset, so it can take a new source.
                // prepareAsync returns before the source is ready.
                try {
                    if (fragment.player == null) {
                        fragment.initMediaPlayer();
                    }
                    fragment.player.reset();
                    fragment.player.setDataSource(playUrl);
                    fragment.player.prepareAsync();
                } catch (IOException e) {
                    // An IOException from the player calls is only logged.
                    e.printStackTrace();
                }
            }
            // The whole list is refreshed, so every row redraws its play state after either
            // branch.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void accept(Object o) {
        // The loading view is hidden for both outcomes. The adapter receives musicList only on
        // true, so after false it keeps its previous data.
        Boolean aBoolean = (Boolean) o;
        ((LocalAudioFragment) target).llLoading.setVisibility(View.GONE);
        if (aBoolean) {
            ((LocalAudioFragment) target).adapter.setNewData(((LocalAudioFragment) target).musicList);
        }
    }
}
