/*
 * Handles three TtsWorksFragment streams selected by the constructor's kind: work list pages,
 * work-update results and MP4 export results. Each page is appended to fragment.workList and the
 * adapter, and page 1 replaces the adapter contents. A successful update resets to page 1 and
 * reloads through that same page path. Export results reuse fragment.shareType, mp4Path,
 * speakerCode, bgName and workName, which are set before the export starts.
 */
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
import org.greenrobot.eventbus.EventBus;

// Observer for TtsWorksFragment LiveData subscriptions
// kind 0: one page of the work list
// kind 1: result of a work update, reloads the list
// other kinds: MP4 export result, shares or saves the video
public final class TtsWorksObserver implements Observer {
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
                // noMoreData mirrors isLastPage for the fragment's next load.
                fragment.noMoreData = response.isLastPage();
                // Page 1 uses setNewData to replace what the adapter shows, while workList always
                // accumulates; the reloads here and in TtsWorksDataObserver clear workList before
                // requesting page 1.
                if (fragment.pageIndex == 1) {
                    fragment.workList.addAll(response.getList());
                    fragment.adapter.setNewData(response.getList());
                } else {
                    fragment.workList.addAll(response.getList());
                    fragment.adapter.addData(response.getList());
                }
                break;
            }
            case 1: {
                Boolean success = (Boolean) obj;
                if (success) {
                    fragment.pageIndex = 1;
                    fragment.workList.clear();
                    fragment.loadWorks(false);
                }
                // isLoading is true after TtsWorksDataObserver.onDelete and false after
                // TtsWorksRefreshCallback, so only bulk deletes post the refresh event, whether or
                // not the update succeeded.
                if (fragment.isLoading) {
                    EventBus.getDefault().post(new ManageWorksEvent("refresh"));
                }
                break;
            }
            default: {
                Boolean success = (Boolean) obj;
                // The loading view is dismissed on both success and failure; failure shows nothing
                // further.
                LoadingHelper.dismiss();
                if (success) {
                    // The scan is skipped when no file exists at mp4Path, but sharing or the
                    // saved-path dialog still follows.
                    if (FileUtils2.exists(fragment.mp4Path)) {
                        FileUtils2.scanFile(fragment.getContext(), fragment.mp4Path);
                    }
                    int target = fragment.shareType;
                    // shareType 0 and 2 share directly, each with its own analytics label; any
                    // other value is treated as a download and shows a dialog with the path built
                    // from workName.
                    if (target == 0) {
                        CommonUtils.reportFileExport("wx", fragment.speakerCode, fragment.bgName);
                        ExportHelper.shareFile(fragment.getContext(), fragment.mp4Path, false, 0);
                    } else if (target == 2) {
                        CommonUtils.reportFileExport("qq", fragment.speakerCode, fragment.bgName);
                        ExportHelper.shareFile(fragment.getContext(), fragment.mp4Path, false, 2);
                    } else {
                        CommonUtils.reportFileExport("download_phone", fragment.speakerCode, fragment.bgName);
                        ExportWorkSuccessDialog dialog = new ExportWorkSuccessDialog(fragment.getContext());
                        dialog.message = "文件路径：手机存储/Download/0_audio_pydq/video_mp4/" + fragment.workName + ".mp4";
                        dialog.show();
                    }
                }
                break;
            }
        }
    }
}
