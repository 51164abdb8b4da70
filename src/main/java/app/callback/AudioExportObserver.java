/*
 * Observes three export-related LiveData results on AudioCrackActivity, chosen by kind, and also
 * serves as a confirm-dialog listener. Kind 0 only dismisses loading, kind 1 toasts an error, and
 * any other kind takes a URL and exports it as an MP4 into musicDir. Confirming records the
 * ban_tips preference.
 */
package app.callback;

import android.text.TextUtils;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.activity.AudioCrackActivity;

import app.dialog.ConfirmDialog;
import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import app.util2.AppPrefs;
import app.util2.FileUtils2;

public final class AudioExportObserver implements androidx.lifecycle.Observer,
        ConfirmDialog.ConfirmListener {

    private final int kind;
    private final AudioCrackActivity activity;

    public AudioExportObserver(AudioCrackActivity activity, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        AudioCrackActivity activity = this.activity;
        switch (kind) {
            case 0:
                Boolean starting = (Boolean) object;

                // Loading is dismissed whatever the Boolean holds.
                LoadingHelper.dismiss();
                break;

            case 1:
                ErrorBean bean = (ErrorBean) object;

                ToastUtils.showToast(activity, bean.getErrorMsg());
                break;

            default:
                String url = (String) object;

                LoadingHelper.dismiss();
                // A null or empty URL only dismisses loading and exports nothing.
                if (!TextUtils.isEmpty(url)) {
                    if (!FileUtils2.exists(activity.musicDir)) {
                        FileUtils2.createDir(activity.musicDir);
                    }
                    // The MP4 name reuses fileBaseName: musicDir /m and fileBaseName song give
                    // /m/song.mp4. The path is kept on the activity, where AudioCrackObserver2
                    // deletes it before a new fetch.
                    activity.outputVideoPath = activity.musicDir + "/" + activity.fileBaseName + ".mp4";
                    LoadingHelper.show(activity, "导出MP4...");
                    activity.voiceViewModel.exportFile(activity, url, activity.outputVideoPath);
                }
                break;
        }
    }

    @Override
    public final void onConfirm() {
        AudioCrackActivity activity = this.activity;
        AppPrefs.putBoolean(activity.activity, "ban_tips", true);
    }
}
