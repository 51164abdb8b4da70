/*
 * Holds every folder path as a string constant built at class load from the external storage root,
 * and does the file chores around those folders: making them, copying streams, saving pictures for
 * the gallery and writing the silent MP3 clips. Many constants are other names for the same export
 * or working folders, so changing a base path moves all of its aliases. Only createAppDirs makes
 * the whole tree; saveStream and saveImage make just the folder they write into.
 */
package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.toast.ToastUtils;

/**
 * The app's folders and the file chores around them. Exports go to the public Download folder
 * (Download/0_audio_pydq/audio_mp3 and video_mp4, the paths the export dialogs name); working
 * files go to the app's folder on external storage.
 */
public final class FileUtils2 {

    public static final String TAG = "FileUtils2";

    /** The root of the shared external storage. */
    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    /** The app's own folder on external storage. */
    public static final String ROOT_DIR = rootDir + "/Android/data/com.yz.studio.ggpydq/files";

    /** Exports, where the user finds them; EXPORT_DIR is where the video exports go. */
    public static final String DOWNLOAD_DIR = rootDir + "/" + Environment.DIRECTORY_DOWNLOADS + "/0_audio_pydq";
    public static final String MP3_DIR = DOWNLOAD_DIR + "/audio_mp3";
    public static final String MP4_DIR = DOWNLOAD_DIR + "/video_mp4";
    /**
     * EXPORT_DIR through watermarkDir are aliases: the video names point at MP4_DIR and the audio
     * names at MP3_DIR, so their files land beside the user's exports.
     */
    public static final String EXPORT_DIR = MP4_DIR;
    public static final String OUTPUT_DIR = MP3_DIR;
    public static final String AUDIO_DIR = MP3_DIR;
    public static final String VIDEO_DIR = MP4_DIR;
    public static final String DEFAULT_CUT_DIR = MP3_DIR;
    public static final String DEFAULT_VIDEO_DIR = MP4_DIR;
    public static final String VIDEO_PATH = MP4_DIR;
    public static final String watermarkDir = MP4_DIR;

    /** Working files. */
    public static final String CACHE_DIR = ROOT_DIR + "/cache";
    /** Where the voice-change tool keeps its changed music: the MP3 downloads. */
    public static final String CACHE_PATH = MP3_DIR;
    /**
     * Both are aliases of CACHE_DIR.
     */
    public static final String cachePath = CACHE_DIR;
    public static final String defaultDir = CACHE_DIR;
    public static final String TEMP_DIR = ROOT_DIR + "/temp";
    public static final String AUDIO_CACHE_DIR = ROOT_DIR + "/audio_cache";
    public static final String VOLUME_CACHE_DIR = ROOT_DIR + "/volume_cache";
    public static final String DEFAULT_AUDIO_DIR = ROOT_DIR + "/audio";
    public static final String audioDir = ROOT_DIR + "/make";
    /**
     * The prompt voice lives in the make folder, which createAppDirs creates.
     */
    public static final String promptAudioPath = audioDir + "/promptVoice.mp3";
    public static final String bgMusicDir = ROOT_DIR + "/music";
    /**
     * MUSIC_PATH, IMAGE_PATH and COVER_DIR are aliases of the folders declared just before them.
     */
    public static final String MUSIC_PATH = bgMusicDir;
    public static final String IMAGE_DIR = ROOT_DIR + "/image";
    public static final String IMAGE_PATH = IMAGE_DIR;
    public static final String COVER_DIR = IMAGE_DIR;
    /** white1.mp3 .. white10.mp3: 1 to 10 seconds of silence for the splice tool's pauses. */
    public static final String SILENCE_DIR = ROOT_DIR + "/silence";

    private FileUtils2() {
    }

    public static boolean exists(String path) {
        // Null or empty gives false without touching the file system.
        return path != null && path.length() > 0 && new File(path).exists();
    }

    public static void createDir(String path) {
        if (path != null && path.length() > 0) {
            // The mkdirs result is not checked; a folder that already exists is fine.
            new File(path).mkdirs();
        }
    }

    public static void delete(String path) {
        if (path != null && path.length() > 0) {
            // File.delete removes only a file or an empty folder; ToastUtils.deleteDir handles
            // folders with contents.
            new File(path).delete();
        }
    }

    /** Tells the media store about a new or changed file, so it shows in the gallery and players. */
    public static void scanFile(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        // Null MIME types let the scanner judge by extension; with no callback the caller cannot
        // tell when the scan ends.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    public static boolean hasStoragePermission(Context context) {
        // True only when both read and write are granted.
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Writes the stream to the path (its folder is made) and closes it; true when all was written. */
    public static boolean saveStream(InputStream in, String path) {
        if (in == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Declaring input among the resources closes the caller's stream too, even on failure.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Reached only after read returned -1, that is after the whole stream was copied.
            return true;
        } catch (IOException e) {
            // A partial file is removed so no truncated copy stays behind.
            file.delete();
            return false;
        }
    }

    /** Saves a picture (a QR code, a cover) as a PNG in the export folder and tells the gallery. */
    public static void saveImage(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return;
        }
        File dir = new File(DOWNLOAD_DIR + "/image");
        dir.mkdirs();
        // Named by the current time in milliseconds, so saves made in different milliseconds never
        // collide.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.show(context, "保存失败，请咨询智能客服");
            return;
        }
        // Scanned after the try has closed the stream, so the scanner sees the finished file.
        scanFile(context, file.getAbsolutePath());
        ToastUtils.show(context, "已保存到相册");
    }

    /** Makes the app's folders and the silence clips the splice tool puts between works. */
    public static void createAppDirs() {
        // The export folders are in the list too, so a first run creates both of them.
        String[] dirs = {ROOT_DIR, CACHE_DIR, TEMP_DIR, AUDIO_CACHE_DIR, VOLUME_CACHE_DIR, DEFAULT_AUDIO_DIR,
                audioDir, bgMusicDir, IMAGE_DIR, SILENCE_DIR, MP3_DIR, MP4_DIR};
        for (String dir : dirs) {
            createDir(dir);
        }
        for (int seconds = 1; seconds <= 10; seconds++) {
            File clip = new File(SILENCE_DIR, "white" + seconds + ".mp3");
            // A clip is written only when missing or empty, so later calls skip the work and an
            // existing clip is kept as it is.
            if (!clip.exists() || clip.length() == 0) {
                writeSilence(clip, seconds);
            }
        }
    }

    /**
     * Writes an MP3 of silence: MPEG-1 Layer III frames, 44.1 kHz mono at 32 kbit/s, whose side
     * information is all zero (no coded data, so every sample decodes to 0). A frame holds 1152
     * samples and is 104 bytes long.
     */
    private static void writeSilence(File file, int seconds) {
        // Rounded to whole frames: 3 s gives 3 × 44100 / 1152 = 114.84, so 115 frames, 11960
        // bytes, about 3.004 s of audio.
        int frames = Math.round(seconds * 44100f / 1152f);
        byte[] frame = new byte[104];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB; // MPEG-1, Layer III, no CRC
        frame[2] = (byte) 0x10; // 32 kbit/s, 44100 Hz, no padding
        frame[3] = (byte) 0xC0; // mono
        try (OutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < frames; i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            // The partial clip is deleted, so the next createAppDirs writes it again.
            file.delete();
        }
    }
}
