/*
 * Runs on the ImageView's thread after VideoThumbLoader posts it. It shows the decoded frame only
 * if the view still carries this URL tag and is attached to a window; otherwise the bitmap is
 * recycled. A missing or recycled bitmap shows the placeholder instead.
 */
package app.util2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.yz.studio.ggpydq.R;

public final class ThumbnailUpdater implements Runnable {
    public final ImageView imageView;
    public final String url;
    public final Bitmap bitmap;
    public final int placeholderResId;

    public ThumbnailUpdater(ImageView imageView, String url, Bitmap bitmap, int placeholderResId) {
        this.imageView = imageView;
        this.url = url;
        this.bitmap = bitmap;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public void run() {
        Object tag = imageView.getTag(R.id.tag_video_thumb_url);
        // When the tag no longer equals this URL, the frame belongs to an earlier request and must
        // not overwrite the view.
        if (!url.equals(tag)) {
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
            return;
        }
        if (!imageView.isAttachedToWindow()) {
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            imageView.setImageResource(placeholderResId);
            return;
        }
        imageView.setImageBitmap(bitmap);
    }
}
