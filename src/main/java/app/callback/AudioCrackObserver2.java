/*
 * Handles three LiveData results of the voice-change screen, chosen by kind. Kind 0 toasts an
 * error message, kind 1 plays or downloads the changed voice, and any other kind fetches a
 * document URL from the uploaded background-music URL. The download target audioPath is the path
 * that AudioCrackMenuObserver's download handler checks. The outputVideoPath deleted here is the
 * one AudioExportObserver assigns.
 */
package app.callback;

import android.text.TextUtils;

import com.android.ggpydq.bean.ChangeSoundResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.activity.AudioCrackActivity;

import app.analytics.CommonUtils;
import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import app.util2.FileUtils2;

public final class AudioCrackObserver2 implements androidx.lifecycle.Observer {

    private final int kind;
    private final AudioCrackActivity activity;

    public AudioCrackObserver2(AudioCrackActivity activity, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
    }

    @SuppressWarnings("all")
    @Override
    public final void onChanged(Object object) {
        AudioCrackActivity activity = this.activity;
        switch (kind) {
            case 0:
                ErrorBean tip = (ErrorBean) object;

                // Assumes a non-null ErrorBean; a null object throws NullPointerException.
                ToastUtils.showToast(activity, tip.getErrorMsg());
                break;

            case 1:
                ChangeSoundResponse response = (ChangeSoundResponse) object;

                String mp3url = response.getMp3url();
                // With pendingMore set, the changed voice is converted into audioPath instead of
                // played. cacheDir is created first if it is missing.
                if (activity.pendingMore) {
                    if (!FileUtils2.exists(activity.cacheDir)) {
                        FileUtils2.createDir(activity.cacheDir);
                    }
                    activity.voiceViewModel.downloadFile(activity, mp3url, activity.audioPath);
                } else {
                    activity.playAudio(mp3url);
                    CommonUtils.reportToolAudioPlay("音频变声");
                }

                break;

            default:
                UniversalUploadResponse data = (UniversalUploadResponse) object;

                // Loading is dismissed before the null check, and it is shown again only when a
                // fetch follows.
                LoadingHelper.dismiss();
                if (data != null) {
                    {
                        // A previous MP4 at outputVideoPath is removed before a new fetch, even
                        // when bgmusicurl turns out empty.
                        if (FileUtils2.exists(activity.outputVideoPath)) {
                            FileUtils2.delete(activity.outputVideoPath);
                        }
                        String bgmusicurl = data.getBgmusicurl();
                        // A null or empty URL skips the fetch and leaves loading hidden.
                        if (!TextUtils.isEmpty(bgmusicurl)) {
                            LoadingHelper.show(activity, "请稍后...");
                            activity.voiceViewModel.fetchDocumentUrl(activity, "", "2", bgmusicurl);
                        }
                    }
                }
                break;
        }
    }
}
