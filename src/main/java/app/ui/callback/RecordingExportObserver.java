/*
 * Finishes an export on the recording detail screen once a Boolean result arrives, with kind
 * choosing the audio or the video stage. Each stage adds its file to the media scanner and reports
 * the export with the fragment's anchor code and background music name. It then either shares the
 * file through ExportHelper or shows a dialog with the saved path. The audio stage finishes the
 * job only for MP3 and calls generateMp4 for any other format. Only the video stage dismisses the
 * loading indicator.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.view.dialog.ExportWorkSuccessDialog;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;
import app.analytics.CommonUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import app.loading.LoadingHelper;

import java.util.Objects;

public final class RecordingExportObserver implements Observer {
    public final int kind;

    public final RecordingDetailFragment fragment;

    public RecordingExportObserver(final RecordingDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object result) {
        final RecordingDetailFragment fragment;
        final Boolean isSuccess;
        // Kind 0 handles audioFilePath and the MP3 path. Any other kind handles videoFilePath and
        // the MP4 path.
        switch (kind) {
            case 0: {
                fragment = this.fragment;
                isSuccess = (Boolean)result;
                Objects.requireNonNull(fragment);
                // A false result ends either stage quietly: nothing is scanned, reported or
                // shared.
                if (isSuccess) {
                    // The scan is skipped when the file is missing; the export branches below do
                    // not depend on it.
                    if (FileUtils2.exists(fragment.audioFilePath)) {
                        FileUtils2.scanFile(fragment.getActivity(), fragment.audioFilePath);
                    }
                    // Channel 0 shares to WeChat, 2 to QQ, anything else saves to the phone
                    if (fragment.exportType == 0) {
                        // Only MP3 is reported and shared here. Other formats call generateMp4
                        // instead and report nothing.
                        if ("MP3".equals(fragment.exportFormat)) {
                            CommonUtils.reportFileExport("wx", fragment.anchorCode, fragment.bgMusicName);
                            // Audio shares pass true as the third argument and video shares pass
                            // false; the last argument is the same channel number tested above.
                            ExportHelper.shareFile(fragment.getActivity(), fragment.audioFilePath, true, 0);
                        } else {
                            fragment.generateMp4();
                        }
                    } else if (fragment.exportType == 2) {
                        if ("MP3".equals(fragment.exportFormat)) {
                            CommonUtils.reportFileExport("qq", fragment.anchorCode, fragment.bgMusicName);
                            ExportHelper.shareFile(fragment.getActivity(), fragment.audioFilePath, true, 2);
                        } else {
                            fragment.generateMp4();
                        }
                    } else if ("MP3".equals(fragment.exportFormat)) {
                        // Together with the generateMp4 branch below, this covers every exportType
                        // other than 0 and 2, including negative values.
                        CommonUtils.reportFileExport("download_phone", fragment.anchorCode, fragment.bgMusicName);
                        final ExportWorkSuccessDialog dialog = new ExportWorkSuccessDialog(fragment.getActivity());
                        // The path shown is built from workName alone, e.g. workName "demo" shows
                        // ".../audio_mp3/demo.mp3"; it is not read back from audioFilePath.
                        dialog.message = "文件路径：手机存储/Download/0_audio_pydq/audio_mp3/" + fragment.workName + ".mp3";
                        dialog.show();
                    } else {
                        fragment.generateMp4();
                    }
                }
                break;
            }
            default: {
                fragment = this.fragment;
                isSuccess = (Boolean)result;
                Objects.requireNonNull(fragment);
                // Unlike the audio stage, this dismisses the loading indicator before the result
                // is checked, so it also goes away on failure.
                LoadingHelper.dismiss();
                if (isSuccess) {
                    if (FileUtils2.exists(fragment.videoFilePath)) {
                        FileUtils2.scanFile(fragment.activity, fragment.videoFilePath);
                    }
                    // Same channel mapping as above. Here workName "demo" shows
                    // ".../video_mp4/demo.mp4".
                    if (fragment.exportType == 0) {
                        // The report arguments match the MP3 case exactly, so a report alone does
                        // not show whether audio or video was exported.
                        CommonUtils.reportFileExport("wx", fragment.anchorCode, fragment.bgMusicName);
                        ExportHelper.shareFile(fragment.getActivity(), fragment.videoFilePath, false, 0);
                    } else if (fragment.exportType == 2) {
                        CommonUtils.reportFileExport("qq", fragment.anchorCode, fragment.bgMusicName);
                        ExportHelper.shareFile(fragment.getActivity(), fragment.videoFilePath, false, 2);
                    } else {
                        CommonUtils.reportFileExport("download_phone", fragment.anchorCode, fragment.bgMusicName);
                        final ExportWorkSuccessDialog dialog2 = new ExportWorkSuccessDialog(fragment.getActivity());
                        dialog2.message = "文件路径：手机存储/Download/0_audio_pydq/video_mp4/" + fragment.workName + ".mp4";
                        dialog2.show();
                    }
                }
                break;
            }
        }
    }
}
