/*
 * Draws a 720-pixel square PNG with the name centred in white on a dark grey background, for the
 * audio tools to use as a still video frame; init is a shortcut to the folder setup in FileUtils2.
 * A non-empty file already at the path is reused, never redrawn.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The still picture the audio tools loop as the video track when they turn audio into MP4.
 */
public final class FileUtils {

    /**
     * Same path as FileUtils2.ROOT_DIR.
     */
    public static final String DEFAULT_DIR = FileUtils2.ROOT_DIR;

    private static final int SIZE = 720;

    private FileUtils() {
    }

    /** Makes the app's folders. */
    public static void init() {
        // Also writes the silence clips when they are missing, so it does file work on the calling
        // thread.
        FileUtils2.createAppDirs();
    }

    /**
     * Writes a square PNG cover at imagePath showing the name, unless one is there already;
     * true when the file exists afterwards.
     */
    public static boolean createCoverImage(String imagePath, String name) {
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        File file = new File(imagePath);
        // Reused without checking which name it shows, so a cover drawn for another name at the
        // same path stays.
        if (file.exists() && file.length() > 0) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            // The result is not checked; a folder that cannot be made shows up as an IOException
            // when the file is opened.
            parent.mkdirs();
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 40, 48));
        if (!TextUtils.isEmpty(name)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(48);
            // The y coordinate is the text baseline, so the glyphs sit just above the middle; the
            // name is not wrapped, and a long one runs past both edges.
            canvas.drawText(name, SIZE / 2f, SIZE / 2f, paint);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            // The partial file is removed so the next call draws it again.
            file.delete();
            return false;
        } finally {
            // Runs on every path, including the returns inside the try, so the 720 by 720 ARGB
            // bitmap, 2073600 bytes, is freed at once.
            bitmap.recycle();
        }
        // Confirms that compress actually wrote something.
        return file.exists() && file.length() > 0;
    }
}
