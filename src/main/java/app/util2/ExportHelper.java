/*
 * Shares an exported audio or video file with WeChat or QQ: it checks the file and the target app,
 * wraps the path in a FileProvider content Uri and sends an ACTION_SEND intent aimed at a fixed
 * activity of that app. A missing file, a missing app and a failed start each end in a toast.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import app.toast.ToastUtils;

/**
 * Hands an exported file to WeChat or QQ through the system share intent.
 */
public final class ExportHelper {

    public static final int TARGET_WECHAT = 0;
    public static final int TARGET_QQ = 2;

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * getUriForFile needs a FileProvider declared with this authority whose paths cover the file,
     * or it throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.yz.studio.ggpydq.fileprovider";

    private ExportHelper() {
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            // Throws NameNotFoundException when the package is absent; on Android 11 and later it
            // also does so when the package is not visible to this app.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares the file at path (audio when isAudio, else video) with WeChat (target 0) or QQ
     * (target 2).
     */
    public static void shareFile(Context context, String path, boolean isAudio, int target) {
        if (context == null || TextUtils.isEmpty(path) || !new File(path).exists()) {
            // The toast helper returns at once on a null context, so this branch also covers that
            // case.
            ToastUtils.show(context, "文件不存在");
            return;
        }
        // Any target other than TARGET_QQ, not only 0, goes to WeChat.
        String packageName = target == TARGET_QQ ? QQ_PACKAGE : WECHAT_PACKAGE;
        if (!isInstalled(context, packageName)) {
            ToastUtils.show(context, target == TARGET_QQ ? "请先安装QQ" : "请先安装微信");
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Only these two MIME types are offered; the receiving app uses the type to decide how to
        // treat the stream.
        intent.setType(isAudio ? "audio/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the other app open the content Uri; NEW_TASK is needed when the
        // context is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (target == TARGET_QQ) {
            // An explicit component skips the chooser; if that activity is missing or not
            // exported, startActivity throws ActivityNotFoundException or SecurityException, both
            // caught below.
            intent.setComponent(new ComponentName(QQ_PACKAGE, "com.tencent.mobileqq.activity.JumpActivity"));
        } else {
            intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // A failed start is shown as a try-again-later toast.
            ToastUtils.show(context, "分享失败，请稍后再试");
        }
    }
}
