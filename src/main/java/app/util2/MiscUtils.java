/*
 * Stateless helpers for text checks and formatting, the clipboard, network type, audio duration,
 * audio file names and a price lookup. Only getChargeByMinutes reads shared state: it parses the
 * price table from the app config held by AppPrefs.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.ChargesBean;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MiscUtils {

    public MiscUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        // Also treats the text "null" as empty, ignoring surrounding whitespace, so " null "
        // counts. "NULL" does not, because the match is case-sensitive.
        return text == null || text.length() == 0 || "null".equals(text.trim());
    }

    /**
     * Every input that isNullOrEmpty accepts, including "null", shows as "--".
     */
    public static String valueOrDash(String text) {
        return isNullOrEmpty(text) ? "--" : text;
    }

    public static boolean isPhoneNumber(String num2) {
        // Matches exactly 11 digits: "1", then a digit from 3 to 9, then nine more digits. A null
        // argument makes Pattern.matches throw NullPointerException.
        return Pattern.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", num2);
    }

    public static boolean copyToClipboard(Context context, String text) {
        // Any exception, including a null clipboard service, is caught and reported as false.
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * No active network gives "". Only an LTE mobile connection that is not roaming gives "2".
     * Every other mobile subtype, roaming LTE included, ends as "0". Any type that is neither wifi
     * nor mobile keeps "".
     */
    public static String getNetworkType(Context context) {
        String netType = ""; // "1": wifi, "2": LTE without roaming, "0": other mobile, "": otherwise
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return "";
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "1";
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            int networkType = networkInfo.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (networkType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
                netType = "2";
            } else {
                if (networkType != TelephonyManager.NETWORK_TYPE_UMTS
                        && networkType != TelephonyManager.NETWORK_TYPE_HSDPA
                        && (networkType != TelephonyManager.NETWORK_TYPE_EVDO_0 || telephonyManager.isNetworkRoaming())
                        && networkType != TelephonyManager.NETWORK_TYPE_GPRS
                        && networkType != TelephonyManager.NETWORK_TYPE_EDGE
                        && networkType == TelephonyManager.NETWORK_TYPE_CDMA) {
                    telephonyManager.isNetworkRoaming();
                }
                netType = "0";
            }
        }
        return netType;
    }

    /**
     * 获取媒体文件时长（单位：毫秒）
     *
     * @param path 媒体文件路径
     * @return 时长（毫秒），转换为秒：duration / 1000
     */
    public static int getAudioDuration(String path) {
        // Returns 0 when the source cannot be set or prepared. prepare() is synchronous, so the
        // calling thread blocks until the media header has been read.
        int duration = 0;
        MediaPlayer mediaPlayer;
        try {
            mediaPlayer = new MediaPlayer();
            //重置为初始状态
            mediaPlayer.reset();
            //获得多媒体文件路径
            mediaPlayer.setDataSource(path);
            //准备资源
            mediaPlayer.prepare();
            //获得时长
            duration = mediaPlayer.getDuration();
            // Stopping before release follows the MediaPlayer state order after a successful
            // prepare.
            mediaPlayer.stop();
            //释放占有的资源
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    public static String removeAudioExtension(String fileName) {
        // The whole name comes back lower-cased even when no extension matches: "Song.MP3" gives
        // "song" and "Clip.OGG" gives "clip.ogg". A null name throws NullPointerException.
        String lower = fileName.toLowerCase();
        if (lower.endsWith(".mp3")) {
            lower = lower.substring(0, lower.length() - 4);
        } else if (lower.endsWith(".wav")) {
            lower = lower.substring(0, lower.length() - 4);
        } else if (lower.endsWith(".aac")) {
            lower = lower.substring(0, lower.length() - 4);
        } else if (lower.endsWith(".m4a")) {
            lower = lower.substring(0, lower.length() - 4);
        } else if (lower.endsWith(".wma")) {
            lower = lower.substring(0, lower.length() - 4);
        } else if (lower.endsWith(".amr")) {
            lower = lower.substring(0, lower.length() - 4);
        } else if (lower.endsWith(".flac")) {
            // ".flac" has five characters, so five are cut here; every other branch cuts four.
            lower = lower.substring(0, lower.length() - 5);
        }
        return lower;
    }

    public static String formatMoney(String money) {
        DecimalFormat decimalFormat;//格式化设置
        String m = "0.00";
        decimalFormat = new DecimalFormat("0.00");//设置保留位数
        try {
            // Commas are stripped as thousands separators, so "1,234.5" formats as "1234.50".
            // DecimalFormat rounds half-even, so "2.345" becomes "2.34". Null or non-numeric input
            // is caught and yields "0.00".
            BigDecimal bigDecimal = new BigDecimal(money.replace(",", ""));
            m = decimalFormat.format(bigDecimal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return m;
    }

    /**
     * Each ChargesBean covers txtmin to txtmax minutes, both ends inclusive. With entries 0–10 →
     * "1" and 11–30 → "2", 15 minutes gives "2". The loop does not break, so when ranges overlap
     * the last match wins. No config, no list or no matching range gives "0". Non-numeric bounds
     * throw NumberFormatException.
     */
    public static String getChargeByMinutes(int minutes) {
        String rmb = "0";
        AppBootUpResponse config = AppPrefs.getAppConfig(BaseApplication.appContext);
        if (config == null) {
            return "0";
        }
        String ttsjblist = config.getTtsjblist();
        if (TextUtils.isEmpty(ttsjblist)) {
            return "0";
        }
        Gson gson = new Gson();
        List<ChargesBean> taskList = gson.fromJson(ttsjblist, new TypeToken< ArrayList< ChargesBean > >() {
        }.getType());
        if (taskList.size() > 0) {
            for (ChargesBean bean : taskList) {
                int minmin = Integer.parseInt(bean.getTxtmin());
                int minmax = Integer.parseInt(bean.getTxtmax());

                if (minutes >= minmin && minutes <= minmax) {
                    rmb = bean.getRmb();
                }
            }
        }

        return rmb;
    }

    /**
     * Each element is joined through its toString with no trailing comma: [a, b, c] gives "a,b,c".
     * A null or empty list gives "".
     */
    public static String joinWithComma(List list) {
        StringBuilder sbStr = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sbStr.append(list.get(i) + ",");
                } else {
                    sbStr.append(list.get(i));
                }
            }
        }
        return sbStr.toString();
    }

    /**
     * Every whitespace character is deleted, so "a b\tc" becomes "abc". A null input gives "".
     */
    public static String removeWhitespace(String str) {
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            str = m.replaceAll("");
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Each part is truncated, not rounded: 3725999 ms is 3725 s, which is 62 min, which is 1 h,
     * giving "01:02:05". Hours are not capped, so 100 hours prints as "100".
     */
    public static String formatMillisToHms(int millis) {
        int second = millis / 1000;
        int minutes = second / 60;
        int hour = minutes / 60;
        StringBuilder builder = new StringBuilder();
        if (hour < 10) {
            builder.append("0");
            builder.append(hour);
        } else {
            builder.append(hour);
            builder.append("");
        }
        String hourString = builder.toString();
        int m = minutes % 60;
        builder = new StringBuilder();
        if (m < 10) {
            builder.append("0");
            builder.append(m);
        } else {
            builder.append(m);
            builder.append("");
        }
        String mString = builder.toString();
        int s = second % 60;
        String sString;
        if (s < 10) {
            sString = "0" + s;
        } else {
            sString = "" + s;
        }
        return hourString + ":" + mString + ":" + sString;
    }

    /**
     * Minutes do not wrap at 60, so 3725000 ms gives "62:05".
     */
    public static String formatMillisToMs(int millis) {
        int second = millis / 1000;
        int minutes = second / 60;
        StringBuilder builder = new StringBuilder();
        if (minutes < 10) {
            builder.append("0");
            builder.append(minutes);
        } else {
            builder.append(minutes);
            builder.append("");
        }
        String mmString = builder.toString();
        int s = second % 60;
        String sString;
        if (s < 10) {
            sString = "0" + s;
        } else {
            sString = "" + s;
        }
        return mmString + ":" + sString;
    }
}
