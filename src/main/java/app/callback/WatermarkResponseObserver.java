/*
 * Observes the watermark-removal parse result for the watermark screen. Type 0 stores the returned
 * title and video URL on the activity and, when both are present, starts downloading the video
 * into the activity's output directory. Type 1 or any other type only dismisses the loading
 * indicator.
 */
package app.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.VideoWatermarkResponse;
import com.android.ggpydq.view.activity.AudioWatermarkActivity;

import app.toast.ToastUtils;
import app.hash.HashUtils;
import app.loading.LoadingHelper;
import app.util2.FileUtils2;

public final class WatermarkResponseObserver implements Observer {

    public final AudioWatermarkActivity activity;
    public final int type;

    public WatermarkResponseObserver(AudioWatermarkActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                VideoWatermarkResponse.BodyBean bean = (VideoWatermarkResponse.BodyBean) o;
                activity.videoName = bean.getTitle();
                activity.videoUrl = bean.getVideo_url();
                // The title and URL are assigned before this check, so a response missing either
                // one still overwrites the activity's earlier values.
                if (!TextUtils.isEmpty(activity.videoName) && !TextUtils.isEmpty(activity.videoUrl)) {
                    // The output directory is created on demand, so the download has a folder to
                    // write into.
                    if (!FileUtils2.exists(activity.outputDir)) {
                        FileUtils2.createDir(activity.outputDir);
                    }
                    // The name is "去水印-" plus a hash of the title plus .mp4, placed under
                    // outputDir. The same string is stored in activity.videoPath before the
                    // download starts.
                    String path = activity.videoPath = activity.outputDir + "/去水印-"
                            + new HashUtils().hash(activity.videoName) + ".mp4";
                    activity.parseViewModel.downloadFile(activity, activity.videoUrl, path);
                } else {
                    ToastUtils.show(activity, "视频链接丢失，无法下载");
                }
                break;
            case 1:
            default:
                LoadingHelper.dismiss();
                break;
        }
    }
}
