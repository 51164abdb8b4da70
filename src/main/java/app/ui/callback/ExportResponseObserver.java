/*
 * Observes export results on the recording detail screen, with kind selecting the role. Kind 0
 * takes an upload response: it deletes the local video file and, when the response carries a URL,
 * shows a wait message and asks the view model to fetch a document link for the work with type
 * "3". Any other kind receives a Boolean and only dismisses the loading indicator.
 */
package app.ui.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;
import app.util2.FileUtils2;
import app.loading.LoadingHelper;

import java.util.Objects;

public final class ExportResponseObserver implements Observer {
    public final int kind;

    public final RecordingDetailFragment fragment;

    public ExportResponseObserver(final RecordingDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object response) {
        switch (kind) {
            case 0: {
                final RecordingDetailFragment fragment = this.fragment;
                final UniversalUploadResponse universalResponse = (UniversalUploadResponse)response;
                Objects.requireNonNull(fragment);
                LoadingHelper.dismiss();
                // A null response leaves the local video file in place and makes no follow-up
                // request; only the loading indicator is dismissed.
                if (universalResponse != null) {
                    if (FileUtils2.exists(fragment.videoFilePath)) {
                        FileUtils2.delete(fragment.videoFilePath);
                    }
                    final String url = universalResponse.getBgmusicurl();
                    if (!TextUtils.isEmpty(url)) {
                        fragment.showMessage("请稍后...");
                        fragment.viewModel.fetchDocumentUrl(fragment, fragment.workId, "3", url);
                    }
                }
                break;
            }
            default: {
                final RecordingDetailFragment fragment2 = this.fragment;
                final Boolean isSuccess = (Boolean)response;
                Objects.requireNonNull(fragment2);
                LoadingHelper.dismiss();
                break;
            }
        }
    }
}
