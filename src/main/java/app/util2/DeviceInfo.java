/*
 * Reads device identifiers and the app's version code. getAndroidId caches the platform ANDROID_ID
 * in AppPrefs under "android_id", using "unknown" when the lookup fails. saveBimei hashes that ID
 * with HashUtils and stores the result under "bimei". getMacAddress and getIpv6Address walk the
 * network interfaces. Each successful MAC or IPv6 lookup bumps its own "collection_*_num" counter
 * in AppPrefs. The Android ID counter rises only when the value is not already cached.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.ggpydq.base.BaseApplication;

import app.hash.HashUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class DeviceInfo {

    public DeviceInfo() {
    }


    public static String getAndroidId(Context context) {
        // Passing null as the default makes a missing key come back as null, which isNullOrEmpty
        // treats the same as "" or "null".
        String androidId = AppPrefs.getString2(BaseApplication.appContext, "android_id", null);
        if (MiscUtils.isNullOrEmpty(androidId)) {
            try {
                androidId = Settings.Secure
                        .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception exception) {
                exception.printStackTrace();
                androidId = "unknown";
            }
            if (androidId == null || androidId.length() == 0) {
                androidId = "unknown";
            }
            // Counted only on this cache-miss path, so later calls that hit the cache leave the
            // counter alone.
            int count = AppPrefs.getInt2(BaseApplication.appContext, "collection_androidid_num") + 1;
            AppPrefs.putInt(BaseApplication.appContext, "collection_androidid_num", count);
            // "unknown" is cached too, so a failed lookup is not retried. Later calls return
            // "unknown" straight from AppPrefs.
            AppPrefs.putString(BaseApplication.appContext, "android_id", androidId);
        }
        return androidId;
    }


    /**
     * Returns 0 when the package cannot be found. versionCode is the int form of the version.
     */
    public static int getVersionCode(Context context) {
        PackageInfo pi;
        PackageManager pm = context.getPackageManager();
        int i = 0;

        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            i = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return i;
    }


    /**
     * Stores nothing when the ID is empty or "unknown", so any earlier "bimei" value stays
     * untouched.
     */
    public static void saveBimei(Context context) {
        String androidId = DeviceInfo.getAndroidId(context);

        if (!TextUtils.isEmpty(androidId)) {
            if (!"unknown".equals(androidId)) {
                HashUtils hashUtils = new HashUtils();
                String bimeiKey = hashUtils.hash(androidId);
                AppPrefs.putString(context, "bimei", bimeiKey);
            }
        }
    }

    /**
     * Only the interface named "wlan0", matched case-insensitively, is used. The result is "" when
     * that interface is missing, has no hardware address, or enumeration throws SocketException.
     */
    public static String getMacAddress() {
        String macAddr = "";
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(networkInterface.getName())) {
                    if ("wlan0".equalsIgnoreCase(networkInterface.getName())) {
                        byte[] addr = networkInterface.getHardwareAddress();
                        if (addr == null || addr.length <= 0) {
                            continue;
                        }
                        StringBuilder buffer = new StringBuilder();
                        for (byte b : addr) {
                            // %02X turns each byte into two upper-case hex digits, adding 256 to
                            // negative bytes first, so bytes 0x0A, 0xAB build "0A:AB:". The
                            // trailing colon is then dropped, giving "0A:AB".
                            buffer.append(String.format("%02X:", b));
                        }
                        if (buffer.length() > 0) {
                            buffer.deleteCharAt(buffer.length() - 1);
                        }
                        macAddr = buffer.toString();
                        // Counted only once a non-empty address has been built.
                        int macCount = AppPrefs.getInt2(BaseApplication.appContext, "collection_mac_num") + 1;
                        AppPrefs.putInt(BaseApplication.appContext, "collection_mac_num", macCount);
                        return macAddr;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return macAddr;
    }


    /**
     * Returns the first IPv6 address, in interface order, that is not a wildcard, link-local or
     * loopback address. The result is "" when none exists or enumeration throws SocketException.
     */
    public static String getIpv6Address() {

        InetAddress inetAddress = null;
        String ip;
        try {
            Enumeration<NetworkInterface> enNetI = NetworkInterface
                    .getNetworkInterfaces();
            boolean finded = false;// 是否找到外网IPV6地址
            // The inner break leaves only the address loop; finded also stops this outer loop, so
            // inetAddress keeps the match.
            while (enNetI != null && enNetI.hasMoreElements() && !finded) {
                NetworkInterface netI = enNetI.nextElement();
                Enumeration<InetAddress> enumIpAddress = netI.getInetAddresses();
                while (enumIpAddress.hasMoreElements()) {
                    inetAddress = enumIpAddress.nextElement();
                    if (inetAddress instanceof Inet6Address
                            && !(inetAddress.isAnyLocalAddress()
                            || inetAddress.isLinkLocalAddress() || inetAddress
                            .isLoopbackAddress())) {
                        finded = true;
                        break;
                    }
                }
            }
            // Without a global IPv6 address there is nothing to report.
            if (!finded) {
                return "";
            }
            ip = inetAddress.getHostAddress();
            // Strips the scope suffix: an address ending in "%wlan0" is returned without it. The
            // pos > 0 test leaves a string that starts with '%' as it is.
            int pos = ip.indexOf('%');
            if (pos > 0) {
                ip = ip.substring(0, pos);
            }
            int ipCount = AppPrefs.getInt2(BaseApplication.appContext, "collection_ip_num") + 1;
            AppPrefs.putInt(BaseApplication.appContext, "collection_ip_num", ipCount);
            return ip;
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
