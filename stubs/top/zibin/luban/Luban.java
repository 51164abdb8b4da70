// Stand-in for Luban (top.zibin.luban, not served): only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a picture for upload: one larger than the ignore size is scaled down (its longer side to
 * at most MAX_SIDE pixels) and re-encoded into the target folder; a smaller one is handed back as
 * it is.
 */
public class Luban {
    private static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File file;
        private int ignoreKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        /** Pictures of at most this many kilobytes are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on a background thread; the listener hears the result on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                try {
                    File out = compress();
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(out);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            }, "luban").start();
        }

        private File compress() throws IOException {
            if (file == null || !file.isFile()) {
                throw new IOException("no such picture: " + file);
            }
            if (file.length() <= ignoreKb * 1024L) {
                return file;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not a picture: " + file);
            }
            // This stub keeps doubling the sample size until the longer side is at most MAX_SIDE
            // (1920) pixels, so a 4000-pixel side is sampled by 4 down to 1000. The Luban library
            // instead picks its sample size with its own rules, from the side lengths and the
            // aspect ratio, so its output sizes differ from these.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + file);
            }
            boolean png = "image/png".equals(bounds.outMimeType);
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + (png ? ".png" : ".jpg"));
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
