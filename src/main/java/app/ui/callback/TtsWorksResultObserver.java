/*
 * Handles error results and audio-export results for TtsWorksFragment, branching on the kind fixed
 * at construction. The audio branch combines fragment.shareType with exportFormat. Only the "MP3"
 * format is shared or announced directly, and any other format calls convertToMp4 instead. Kind 0
 * filters errors by code, while the default kind shows every message.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.dialog.ExportWorkSuccessDialog;
import com.android.ggpydq.view.fragment.TtsWorksFragment;
import app.analytics.CommonUtils;
import app.util2.ExportHelper;
import app.util2.FileUtils2;

// Observer for TtsWorksFragment LiveData subscriptions
// kind 0: error result, shown only for error code 999
// kind 1: audio export result, shares or saves MP3 files and converts other formats to video
// other kinds: error result, always shown
public final class TtsWorksResultObserver implements Observer {
    public final int kind;
    public final TtsWorksFragment fragment;

    public TtsWorksResultObserver(TtsWorksFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                ErrorBean bean = (ErrorBean) obj;
                if ("999".equals(bean.getErrorCode())) {
                    fragment.showToast(bean.getErrorMsg());
                }
                break;
            }
            case 1: {
                // A false result skips everything, and a null one throws when it is unboxed; this
                // branch never dismisses a loading view.
                Boolean success = (Boolean) obj;
                if (success) {
                    // The scan runs only when the MP3 file exists; sharing or conversion goes
                    // ahead either way.
                    if (FileUtils2.exists(fragment.mp3Path)) {
                        FileUtils2.scanFile(fragment.getContext(), fragment.mp3Path);
                    }
                    int target = fragment.shareType;
                    if (target == 0) {
                        // The format is compared case-sensitively with "MP3", so "mp3" or null
                        // leads to convertToMp4.
                        if ("MP3".equals(fragment.exportFormat)) {
                            CommonUtils.reportFileExport("wx", fragment.speakerCode, fragment.bgName);
                            ExportHelper.shareFile(fragment.getContext(), fragment.mp3Path, true, 0);
                        } else {
                            fragment.convertToMp4();
                        }
                    } else if (target == 2) {
                        if ("MP3".equals(fragment.exportFormat)) {
                            CommonUtils.reportFileExport("qq", fragment.speakerCode, fragment.bgName);
                            ExportHelper.shareFile(fragment.getContext(), fragment.mp3Path, true, 2);
                        } else {
                            fragment.convertToMp4();
                        }
                    } else if ("MP3".equals(fragment.exportFormat)) {
                        CommonUtils.reportFileExport("download_phone", fragment.speakerCode, fragment.bgName);
                        ExportWorkSuccessDialog dialog = new ExportWorkSuccessDialog(fragment.getContext());
                        dialog.message = "文件路径：手机存储/Download/0_audio_pydq/audio_mp3/" + fragment.workName + ".mp3";
                        dialog.show();
                    } else {
                        fragment.convertToMp4();
                    }
                }
                break;
            }
            default: {
                ErrorBean bean = (ErrorBean) obj;
                // Unlike kind 0, this branch applies no error-code filter.
                fragment.showToast(bean.getErrorMsg());
                break;
            }
        }
    }
}
