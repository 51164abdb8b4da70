/*
 * Tries the cheapest answer first and falls through on each failure: the file Uri's own path, then
 * the media store path if it can be read, then a byte copy into the cache folder "picked". Only
 * the copy step writes anything, and its copies are not removed here.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked picture's Uri into a file path the uploaders can read.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * A file Uri gives its path; a content Uri gives the media store's file path when it has
     * one, otherwise a copy of the content in the app's cache. Null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // The path is returned without checking that the file exists or can be read.
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Other schemes, such as http, give null.
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        // The DATA column is deprecated and may be missing, null or unreadable under scoped
        // storage, hence the canRead check.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                        return path;
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // No DATA column for this provider: copy the content below.
        }
        // A null or unknown type gives no extension, and the copy then falls back to ".jpg".
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // Named by the current time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                // The provider had no stream to give.
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            // A partial copy is removed before returning null.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
