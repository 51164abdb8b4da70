/*
 * Handles a tap in the feedback image grid. The last cell opens an image picker for up to three
 * attachments in total. It checks storage permission first, then uses the system photo picker on
 * API 33 and above, or a library picker otherwise. Results return to the activity under request
 * codes 900, 1000 or 800.
 */
package app.callback;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.android.ggpydq.view.activity.FeedbackActivity;

import app.util2.FileUtils2;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import engine.PickerImageEngine;

import java.util.EnumSet;
import java.util.Objects;

/*
 * “上传图片”点击事件回调
 * */
public final class FeedbackPickItemListener implements AdapterView.OnItemClickListener {
    public final FeedbackActivity activity;

    public FeedbackPickItemListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FeedbackActivity activity = this.activity;
        int code = FeedbackActivity.CODE_NONE;
        Objects.requireNonNull(activity);
        // Only the last child reacts, and only while fewer than three images are attached. With
        // three images, taps are ignored.
        if (position == adapterView.getChildCount() - 1 && activity.imagePaths.size() != 3) {
            // Without storage permission, the permission dialog is shown and no picker opens.
            if (!FileUtils2.hasStoragePermission(activity)) {
                activity.showStoragePermissionDialog();
                return;
            }
            Intent intent;
            // The remaining quota is 3 minus the attached count. For example, one image attached
            // gives 2.
            int maxCount = 3 - activity.imagePaths.size();
            if (Build.VERSION.SDK_INT >= 33) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                // A quota above 1 allows multi-select with that maximum under code 900. A quota of
                // exactly 1 opens a single pick under code 1000.
                if (maxCount > 1) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxCount);
                    activity.startActivityForResult(intent, 900);
                } else {
                    activity.startActivityForResult(intent, 1000);
                }
            } else {
                // 低版本系统使用图片选择库
                // Older versions limit the library picker to JPEG and PNG and to maxCount pictures.
                Matisse.from(activity)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                        .countable(true)
                        .maxSelectable(maxCount)
                        .capture(false)
                        .imageEngine(new PickerImageEngine())
                        .originalEnable(true)
                        .forResult(800);
            }
        }
    }
}
