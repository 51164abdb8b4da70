/*
 * Handles taps on the report screen's picture grid. It opens an image picker when the last cell is
 * tapped and fewer than four pictures are held. Storage permission is checked first; without it, a
 * permission dialog is shown instead. The picker is limited to the free slots, and its result
 * comes back to the activity under request code 900, 1000 or 800, depending on the path taken.
 */
package app.callback;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import engine.PickerImageEngine;
import app.util2.FileUtils2;
import com.android.ggpydq.view.activity.ReportActivity;

import java.util.EnumSet;

public final class ReportImagePickListener implements AdapterView.OnItemClickListener {
    public final ReportActivity activity;
    public ReportImagePickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 检查点击的是否为最后一个item
        ReportActivity activity = this.activity;
        // The last child is treated as the add cell; once four pictures are held, taps on it do
        // nothing.
        if (position == parent.getChildCount() - 1 && activity.picturePaths.size() != 4) {
            // 检查权限
            if (!FileUtils2.hasStoragePermission(activity.activity)) {
                activity.showStoragePermissionDialog();
                return;
            }
            // This is the number of free slots out of four: with 1 picture held it is 3, and with
            // 3 held it is 1.
            int maxImages = 4 - activity.picturePaths.size();
            if (Build.VERSION.SDK_INT >= 33) {
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                // With more than one free slot, the system picker gets a maximum and code 900.
                // With one slot, it opens without a maximum under code 1000, so the two kinds of
                // result can be told apart by code.
                if (maxImages > 1) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxImages);
                    activity.startActivityForResult(intent, 900);
                } else {
                    activity.startActivityForResult(intent, 1000);
                }
            }else {
                // Below API 33 the in-app picker is used instead, limited to JPEG and PNG and to
                // the same number of free slots.
                // 创建图片选择器实例
                Matisse.from(activity)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                        .countable(true)
                        .maxSelectable(maxImages)
                        .capture(false)
                        .imageEngine(new PickerImageEngine())
                        .originalEnable(true)
                        .forResult(800);
            }
        }
    }
}
