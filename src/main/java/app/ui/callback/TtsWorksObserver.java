package app.ui.callback;

import androidx.lifecycle.Observer;

import app.analytics.CommonUtils;
import app.loading.LoadingHelper;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import com.android.ggpydq.bean.WorkListResponse;
import com.android.ggpydq.event.ManageWorksEvent;
import com.android.ggpydq.view.dialog.ExportWorkSuccessDialog;
import com.android.ggpydq.view.fragment.TtsWorksFragment;

// Observer for TtsWorksFragment LiveData subscriptions
// kind 0: one page of the work list
// kind 1: result of a work update, reloads the list
// other kinds: MP4 export result, shares or saves the video
public final class TtsWorksObserver implements Observer {
    /**
     * Fixed at construction; selects the onChanged branch and so the type obj is cast to.
     */
    public final int kind;
    public final TtsWorksFragment fragment;

    public TtsWorksObserver(TtsWorksFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                WorkListResponse response = (WorkListResponse) obj;
                fragment.isLastPage = response.isLastPage();
                // Page 1 replaces the adapter contents and later pages append, but workList is
                // appended in both cases, so it must be emptied before page 1 is loaded again.
                if (fragment.page == 1) {
                    fragment.workList.addAll(response.getList());
                    fragment.worksAdapter.setNewData(response.getList());
                } else {
                    fragment.workList.addAll(response.getList());
                    fragment.worksAdapter.addData(response.getList());
                }
                break;
            }
            case 1: {
                Boolean success = (Boolean) obj;
                if (success) {
                    // Page and workList are reset before reloading, since the page-1 branch above
                    // only appends to workList.
                    fragment.page = 1;
                    fragment.workList.clear();
                    fragment.loadWorks(false);
                }
                // Runs whether or not the update succeeded, but only when isLoading was set, as
                // onDelete does and TtsWorksRefreshCallback does not.
                if (fragment.isLoading) {
                    sa.c_2.b().g(new ManageWorksEvent("refresh"));
                }
                break;
            }
            default: {
                Boolean success = (Boolean) obj;
                // The loading view is dismissed on success and failure alike.
                LoadingHelper.dismiss();
                if (success) {
                    // The copy to Download is skipped if the MP4 is missing; the sharing below
                    // runs either way.
                    if (FileUtils2.fileExists(fragment.mp4FilePath)) {
                        FileUtils2.copyToDownload(fragment.r(), fragment.mp4FilePath);
                    }
                    // Targets 0 and 2 share the MP4 with flag false, where the audio path passes
                    // true; any other value reports a phone download and shows the saved path.
                    int target = fragment.shareTarget;
                    if (target == 0) {
                        CommonUtils.reportShare("wx", fragment.eventPage, fragment.eventLabel);
                        ExportHelper.shareFile(fragment.r(), fragment.mp4FilePath, false, 0);
                    } else if (target == 2) {
                        CommonUtils.reportShare("qq", fragment.eventPage, fragment.eventLabel);
                        ExportHelper.shareFile(fragment.r(), fragment.mp4FilePath, false, 2);
                    } else {
                        CommonUtils.reportShare("download_phone", fragment.eventPage, fragment.eventLabel);
                        ExportWorkSuccessDialog dialog = new ExportWorkSuccessDialog(fragment.context);
                        dialog.pathText = "文件路径：手机存储/Download/0_audio_pydq/video_mp4/" + fragment.workName + ".mp4";
                        dialog.show();
                    }
                }
                break;
            }
        }
    }
}
