/*
 * Routes the audio voice-change screen's callbacks into AudioCrackActivity. Picks in the more menu
 * set the export format and open the export tools. LiveData results are dispatched by the kind
 * fixed at construction: kind 0 takes an upload response and asks the activity to change the
 * audio, kind 1 fills the sound adapter from a list, and any other kind handles a Boolean download
 * result by sharing, exporting or announcing the file at audioPath. Every branch reads and writes
 * the activity's public fields.
 */
package app.callback;

import com.android.ggpydq.bean.AudioChangeParamResponse;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.activity.AudioCrackActivity;
import com.android.ggpydq.view.dialog.MoreDialogFragment;

import app.analytics.CommonUtils;
import app.dialog.ExportSuccessDialog;
import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;

import java.util.List;

/**
 * 更多菜单
 */
public final class AudioCrackMenuObserver implements androidx.lifecycle.Observer,
        MoreDialogFragment.OnMoreClickListener {

    private final int kind;
    private final AudioCrackActivity activity;

    /**
     * arraySize is stored as kind and selects the onChanged branch; it never changes afterwards.
     */
    public AudioCrackMenuObserver(AudioCrackActivity activity, int arraySize) {
        this.kind = arraySize;
        this.activity = activity;
    }

    @Override
    public final void onMoreClick(String text) {
        AudioCrackActivity activity = this.activity;
        String s = text;
        // Only the two export labels have an effect, and any other text leaves the activity
        // untouched. A null text throws NullPointerException, as any switch on a String does.
        switch (s) {
            default:
                // For 导出MP3 the format is set and control falls through into the MP4 case. There
                // the equals check is false, so MP3 is kept and the export tools still open.
                if (s.equals("导出MP3")) activity.exportFormat = "MP3";
                else break;
            case "导出MP4":
                if ("导出MP4".equals(text)) activity.exportFormat = "MP4";
                activity.showExportTools();
                break;
        }
    }

    @Override
    public final void onChanged(Object object) {
        AudioCrackActivity activity = this.activity;
        switch (kind) {
            case 0:
                // the audio change request.
                UniversalUploadResponse data = (UniversalUploadResponse) object;

                // The loading indicator is dismissed even when the response is null, so a null
                // result does not leave it showing.
                LoadingHelper.dismiss();

                if (data != null) {
                    String bgmusicurl = data.getBgmusicurl();
                    activity.requestAudioChange(bgmusicurl);
                }
                break;

            case 1:
                List<AudioChangeParamResponse.SoundListBean> data22 = (List<AudioChangeParamResponse.SoundListBean>) object;
                List<AudioChangeParamResponse.SoundListBean> data2 = data22;

                // Index 0 is skipped and index 1 becomes the selected sound, whose type is stored
                // in soundType. For a list of four items, items 1 to 3 are appended to whatever
                // soundList already holds, and only item 1 is selected.
                for (int i = 0; i < data2.size(); i++) {
                    if (i == 0) continue;

                    if (i == 1) {
                        activity.soundType = data2.get(i).getType();
                        data2.get(i).setSelect(true);
                    } else {
                        data2.get(i).setSelect(false);
                    }
                    activity.soundList.add(data2.get(i));
                }

                // Runs even when the list has fewer than two items, in which case nothing was
                // appended.
                activity.audioAdapter.setNewData(activity.soundList);

                break;

            default:
                handleDownloadResult(activity, object);
                break;
        }
    }

    /**
     * Any other kind receives a Boolean download result. False shows a failure toast. True with no
     * file at audioPath shows "cancelled".
     */
    private static void handleDownloadResult(AudioCrackActivity activity, Object object) {
        // A null value throws NullPointerException when unboxed.
        Boolean starting = (Boolean) object;

        if (starting) {
            if (FileUtils2.exists(activity.audioPath)) {
                // The file is scanned once it is known to exist, before the export-mode branch
                // runs.
                FileUtils2.scanFile(activity.activity, activity.audioPath);
                // exportMode picks how an MP3 result is delivered: mode 0 shares with last
                // argument 0, mode 1 shares with 2, and any other mode shows a success dialog
                // naming the Download path. Non-MP3 formats call exportVideo in every mode.
                switch (activity.exportMode) {
                    case 0:
                        if ("MP3".equals(activity.exportFormat)) {
                            ExportHelper.shareFile(activity.activity, activity.audioPath, true, 0);
                        } else {
                            activity.exportVideo();
                        }
                        break;

                    case 1:
                        if ("MP3".equals(activity.exportFormat)) {
                            ExportHelper.shareFile(activity.activity, activity.audioPath, true, 2);
                        } else {
                            activity.exportVideo();
                        }
                        break;

                    default:
                        if ("MP3".equals(activity.exportFormat)) {
                            ExportSuccessDialog dialog = new ExportSuccessDialog(activity.activity);
                            dialog.title = "音频变声成功";
                            dialog.message = "手机存储/Download/0_audio_pydq/audio_mp3/" + activity.fileBaseName + ".mp3";
                            dialog.show();
                        } else {
                            activity.exportVideo();
                        }
                        break;
                }

                // Reported once per existing file, whichever branch ran.
                CommonUtils.reportToolExportSuccess("音频变声");
            } else {
                ToastUtils.showToast(activity, "已取消");
            }
        } else {
            ToastUtils.showToast(activity, "下载失败，请稍后再试");
        }
    }
}
