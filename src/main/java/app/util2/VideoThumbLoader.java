/*
 * Decodes one video frame, shrinks it to at most 720 pixels per side, and posts a ThumbnailUpdater
 * to the ImageView, which decides whether to show it.
 */
package app.util2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.yz.studio.ggpydq.R;

public final class VideoThumbLoader implements Runnable {
    public final String source;
    public final ImageView imageView;
    public final int placeholderResId;

    public VideoThumbLoader(String source, ImageView imageView) {
        this.source = source;
        this.imageView = imageView;
        this.placeholderResId = R.mipmap.ic_unlogin_head;
    }

    @Override
    public void run() {
        String source = this.source;
        ImageView imageView = this.imageView;
        int placeholderResId = this.placeholderResId;
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                // HTTP and HTTPS sources go through the headered setDataSource with
                // ThumbPool.headers. Any other string is treated as a local path.
                retriever.setDataSource(source, ThumbPool.headers);
            } else {
                retriever.setDataSource(source);
            }
            // The time is in microseconds, so this asks for the sync frame nearest 1 s. If that
            // returns null, the frame at 0 is tried.
            frame = retriever.getFrameAtTime(1_000_000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
        } catch (Throwable ignored) {
        } finally {
            // Any failure while decoding leaves frame null, which ends in the placeholder. The
            // retriever is released on every path.
            try {
                retriever.release();
            } catch (Throwable ignored) {
            }
        }

        Bitmap src = frame;
        Bitmap bmp = src;
        if (src != null && !src.isRecycled()) {
            int w = src.getWidth();
            int h = src.getHeight();
            int max = 720;
            if (w > 0 && h > 0 && (w > max || h > max)) {
                // The smaller ratio keeps the aspect: 1920x1080 gives min(0.375, 0.667) = 0.375,
                // so 720x405.
                float scale = Math.min((float) max / w, (float) max / h);
                int tw = Math.max(1, Math.round(w * scale));
                int th = Math.max(1, Math.round(h * scale));
                bmp = Bitmap.createScaledBitmap(src, tw, th, true);
            }
        }

        // The source is recycled only when a scaled copy replaced it. If bmp is the same object,
        // it stays alive for display.
        if (src != null && src != bmp && !src.isRecycled()) {
            src.recycle();
        }
        // A null bmp is posted too, so the view still gets the placeholder.
        imageView.post(new ThumbnailUpdater(imageView, source, bmp, placeholderResId));
    }
}
