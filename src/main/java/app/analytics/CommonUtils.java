/*
 * Gathers static helpers used across the app: analytics event reporting, device and advertising id
 * lookup, encrypted key-value settings, payment token parsing, stream timestamp reading, layout
 * solver setup, and small math, color and animation helpers. Each report method builds a HashMap
 * of string parameters and sends it through MobclickAgent with the application context. Encrypted
 * settings flow from saveEncryptedSetting through encryptToHex, createKeySpec and aesEncrypt, and
 * back through getEncryptedSetting, decryptFromHex and aesDecrypt. Both directions share
 * getPassphrase and getDefaultIv and lock on the class object. The instance side answers three
 * callback interfaces: an OAID lookup, permission callbacks that forward to the request, and a map
 * constructor.
 */
package app.analytics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.R;

import com.android.ggpydq.base.BaseApplication;
import com.google.gson.internal.ObjectConstructor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import constraint.Anchor;
import constraint.Widget;
import constraint.WidgetContainer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Intrinsics;

import config.AppConfig;
import coroutines.ContinuationMarker;
import coroutines.CoroutineKeys;
import coroutines.ScopedContext;

import com.google.android.exoplayer2.upstream.DataSpec;

import io.reactivex.exceptions.ProtocolViolationException;


import androidx.core.graphics.ColorUtils;

import helpers.ToastUtils;

import idapi.IdProvider;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.android.exoplayer2.util.ParsableByteArray;

import meizu.OpenIdCache;
import meizu.OpenIdClient;
import meizu.OpenIdResult;

import oaid.ApiListener;

import pay.TradeContext;

import paystats.PayStats;

import payutil.PayLog;
import payutil.TradeTokenStore;

import permission.PermissionCallbacks;
import permission.PermissionRequest2;

import io.reactivex.plugins.RxJavaPlugins;


import io.reactivex.internal.disposables.DisposableHelper;

import solver.LinearSystem;

import text.HexUtils;
import app.util.StringUtils;

import com.google.android.material.resources.MaterialAttributes;

import vkey.IdStore;
import io.reactivex.disposables.Disposable;
import com.google.android.exoplayer2.util.Util;

/**
 * The static methods need no instance; INSTANCE exists so the class can be handed out wherever an
 * ApiListener, ObjectConstructor or PermissionCallbacks is expected.
 */
public class CommonUtils implements ApiListener, ObjectConstructor, PermissionCallbacks {

    public static CommonUtils sharedInstance;
    public static final CommonUtils INSTANCE = new CommonUtils();
    public static boolean[] flags = new boolean[3];
    /**
     * Lowercase hex digits indexed by nibble value 0–15, so HEX_DIGITS[0xb] is 'b'.
     */
    public static final char[] HEX_DIGITS;

    static {
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    /**
     * Closes the resource in the same way try-with-resources does. With no pending cause, a close
     * failure propagates to the caller. With a cause, a close failure is attached to it as
     * suppressed, so the original exception stays the primary one. A null closeable is a no-op.
     */
    public static final void closeAndAddSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeError) {
                cause.addSuppressed(closeError);
            }
        }
    }

    /**
     * Each report method follows the same shape: the helper call returns a HashMap seeded with the
     * given key/value pairs, extra parameters are added with put, and the map is sent under a
     * fixed event id using the application context. The keys and event ids are the exact strings
     * the analytics side receives.
     */
    public static void reportBanner(String bannerType, String bannerUrl) {
        HashMap map = android.support.v4.media.b_2.v("bannerType", bannerType, "bannerUrl", bannerUrl);

        MobclickAgent.onEventObject(BaseApplication.appContext, "banner", map);
    }

    public static void reportBuyCharPackage(String payMoney, String payType) {
        HashMap map = android.support.v4.media.b_2.v("payMoney", payMoney, "payType", payType);

        MobclickAgent.onEventObject(BaseApplication.appContext, "buy_char_package", map);
    }

    public static void reportTtsEnd(String ttsResult) {
        HashMap map = android.support.v4.media.a_2.v("ttsResult", ttsResult);

        MobclickAgent.onEventObject(BaseApplication.appContext, "tts-end", map);
    }

    public static void reportFileExport(String type, String speakerCode, String bgName) {
        HashMap map = android.support.v4.media.b_2.v("type", type, "speakerCode", speakerCode);
        map.put("bgName", bgName);
        MobclickAgent.onEventObject(BaseApplication.appContext, "file-export", map);
    }

    public static void reportMusicLooping(String content, String speakerCode, String bgName) {
        HashMap map = android.support.v4.media.b_2.v("content", content, "speakerCode", speakerCode);
        map.put("bgName", bgName);
        MobclickAgent.onEventObject(BaseApplication.appContext, "music-looping", map);
    }

    /**
     * Returns the raw data of the resolved theme attribute, or 0 when the theme does not define
     * it. Callers therefore cannot tell an unset attribute from one whose data is 0.
     */
    public static int getThemeAttrValue(Context context, int attr) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        if (typedValue != null) {
            return typedValue.data;
        }
        return 0;
    }

    /**
     * Unlike getThemeAttrValue this does not fall back to 0: resolveOrThrow throws when the
     * attribute is missing, and the view's canonical class name identifies the component in that
     * error.
     */
    public static int resolveViewAttr(View view, int attr) {
        return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static DataSpec createRtpDataSource(int port) {
        return new DataSpec(Uri.parse(Util.formatInvariant("%s:%d", "rtp://0.0.0.0", Integer.valueOf(port))));
    }

    public static final Continuation intercepted(Continuation continuation) {
        // The receiver check throws a NullPointerException with the name "<this>" when
        // continuation is null.
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl baseContinuation = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        // ContinuationImpl asks the context's dispatcher once and keeps the answer; other
        // continuation types come back unchanged.
        return baseContinuation == null ? continuation : baseContinuation.intercepted();
    }

    public static boolean isLgeOrSamsung() {
        // Lowercasing with Locale.ENGLISH keeps the comparison stable on locales whose case rules
        // differ, so both "SAMSUNG" and "Samsung" match.
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("lge") || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }

    /**
     * A null context yields false. "connectivity" is the connectivity system service name.
     * isAvailable only reports that a network could be used, not that it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
        if (context != null) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                available = true;
            }
        }
        return available;
    }

    public static int blendColorAlpha(int backgroundColor, int overlayColor, float overlayAlpha) {
        // The overlay's own alpha is scaled before compositing. For example, overlay alpha 128
        // with overlayAlpha 0.5 becomes round(64) = 64, and that partly transparent color is then
        // blended over the background.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(overlayAlpha * Color.alpha(overlayColor))), backgroundColor);
    }

    /**
     * The list is mutated by inserting a spacer at index 0, so the caller must pass a mutable
     * list. For children with delay 100 and duration 200, and with delay 0 and duration 250,
     * totalDuration is max(300, 250) = 300.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List<Animator> list) {
        long totalDuration = 0;
        for (int i = 0; i < list.size(); i++) {
            Animator animator = list.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        // placeholder animator that stretches the set over the longest child
        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        list.add(0, spacer);
        animatorSet.playTogether(list);
    }

    /**
     * Reads the program clock reference base from one MPEG transport stream packet starting at
     * startOfPacket. Every rejection returns the media library's unset-time value. Rejections
     * occur when fewer than 5 bytes remain, the error bit is set, the PID differs, there is no
     * adaptation field, the field is too short, or the PCR flag is clear.
     */
    public static long parseTimestamp(ParsableByteArray packet, int startOfPacket, int pcrPid) {
        packet.setPosition(startOfPacket);
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        // Bit 0x800000 of the 4-byte header is the transport error indicator, and bits 8–20 hold
        // the 13-bit PID.
        if ((8388608 & header) != 0 || ((header & 2096896) >> 8) != pcrPid) {
            return -9223372036854775807L;
        }
        // 0x20 in the last header byte marks the presence of an adaptation field, which is where
        // the PCR lives.
        if ((header & 32) == 0) {
            return -9223372036854775807L;
        }
        // The conditions run left to right. The second readUnsignedByte, the adaptation flags
        // where 0x10 is the PCR flag, is consumed only after the length byte reports at least 7
        // bytes and 7 bytes remain.
        if (packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() & 16) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.readBytes(pcrBytes, 0, 6);
            // The 33-bit base spans bytes 0–3 and the top bit of byte 4; the remaining bits of the
            // 6 bytes are not used. For example, bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7)
            // = 3.
            return (((long) (pcrBytes[0] & 255)) << 25) | (((long) (pcrBytes[1] & 255)) << 17) | (((long) (pcrBytes[2] & 255)) << 9) | (((long) (pcrBytes[3] & 255)) << 1) | (((long) (pcrBytes[4] & 255)) >> 7);
        }
        return -9223372036854775807L;
    }

    public static void reportAnchorPaySuccess(String anchorName, String anchorCode, String payMoney, String payType) {
        HashMap map = android.support.v4.media.b_2.v("anchorName", anchorName, "anchorCode", anchorCode);
        map.put("payMoney", payMoney);
        map.put("payType", payType);
        MobclickAgent.onEventObject(BaseApplication.appContext, "anchor_pay_success", map);
    }

    public static void reportAnchorUsed(String anchorName, String anchorCode) {
        HashMap map = android.support.v4.media.b_2.v("anchorName", anchorName, "anchorCode", anchorCode);
        MobclickAgent.onEventObject(BaseApplication.appContext, "anchor_used", map);
    }

    public static void reportCouponDialog(String clickType, String couponType, String couponObj) {
        HashMap map = android.support.v4.media.b_2.v("clickType", clickType, "couponType", couponType);
        map.put("couponObj", couponObj);
        MobclickAgent.onEventObject(BaseApplication.appContext, "CouponDialog", map);
    }

    public static void reportHomeTabClick(String tabName) {
        HashMap map = android.support.v4.media.a_2.v("tabName", tabName);
        MobclickAgent.onEventObject(BaseApplication.appContext, "HomeTabClick", map);
    }

    public static void reportMakePageClick(String clickType) {
        HashMap map = android.support.v4.media.a_2.v("clickType", clickType);
        MobclickAgent.onEventObject(BaseApplication.appContext, "make_page_click", map);
    }

    public static void reportOpenVip(String vipType, String payType, String sourcePage) {
        // The reported key is "viptype" in lowercase, unlike the parameter name; changing it
        // changes what the analytics side receives.
        HashMap map = android.support.v4.media.b_2.v("viptype", vipType, "payType", payType);
        map.put("sourcePage", sourcePage);
        MobclickAgent.onEventObject(BaseApplication.appContext, "OpenVip", map);
    }

    public static void reportOpenVipDialog(String clickPos) {
        HashMap map = android.support.v4.media.a_2.v("clickPos", clickPos);
        MobclickAgent.onEventObject(BaseApplication.appContext, "OpenVipDialog", map);
    }

    public static void reportEntranceOpenVip(String funnelStep, String sourcePage) {
        HashMap map = android.support.v4.media.b_2.v("funnelStep", funnelStep, "sourcePage", sourcePage);
        MobclickAgent.onEventObject(BaseApplication.appContext, "entrance_open_vip", map);
    }

    public static void reportToolAudioPlay(String clickType) {
        HashMap map = android.support.v4.media.a_2.v("clickType", clickType);
        MobclickAgent.onEventObject(BaseApplication.appContext, "tool_audio_play", map);
    }

    public static void reportToolExportSuccess(String clickType) {
        HashMap map = android.support.v4.media.a_2.v("clickType", clickType);
        MobclickAgent.onEventObject(BaseApplication.appContext, "tool_export_success", map);
    }

    /**
     * Resolves an id in order: two system properties, then a reflective call to a platform
     * cloud-UUID service with every failure swallowed. When all of these are empty, it builds 16
     * bytes from current seconds, nanoTime and two random ints, 4 bytes each, and hex-encodes
     * them. Nothing is cached here, so on devices without those sources each call returns a
     * different value.
     */
    public static String getDeviceUuid() {
        String uuid = null;
        if (StringUtils.isEmpty(null)) {
            uuid = ToastUtils.getSystemProperty("ro.aliyun.clouduuid");
            if (TextUtils.isEmpty(uuid)) {
                uuid = ToastUtils.getSystemProperty("ro.sys.aliyun.clouduuid");
            }
            if (TextUtils.isEmpty(uuid)) {
                uuid = "";
                try {
                    uuid = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID").invoke(null);
                } catch (Exception e) {
                }
            }
        }
        if (StringUtils.isEmpty(uuid)) {
            // fall back to an id built from time and random values
            int seconds = (int) (System.currentTimeMillis() / 1000);
            int nanoTime = (int) System.nanoTime();
            int nextInt = new Random().nextInt();
            int nextInt2 = new Random().nextInt();
            byte[] secondsBytes = ToastUtils.intToBytes(seconds);
            byte[] nanoBytes = ToastUtils.intToBytes(nanoTime);
            byte[] randomBytes = ToastUtils.intToBytes(nextInt);
            byte[] randomBytes2 = ToastUtils.intToBytes(nextInt2);
            byte[] idBytes = new byte[16];
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
            System.arraycopy(nanoBytes, 0, idBytes, 4, 4);
            System.arraycopy(randomBytes, 0, idBytes, 8, 4);
            System.arraycopy(randomBytes2, 0, idBytes, 12, 4);
            uuid = HexUtils.encode(idBytes);
        }
        return uuid;
    }

    public static void reportToolFunctionClick(String functionName) {
        HashMap map = android.support.v4.media.a_2.v("function_name", functionName);
        MobclickAgent.onEventObject(BaseApplication.appContext, "tool_function_click", map);
    }

    /**
     * Returns null for a null context, an empty key, a missing or empty stored value, or any
     * failure, including a decryption that decryptFromHex rejects. Holding the same class lock as
     * saveEncryptedSetting keeps a read from interleaving with a write. Mode 0 is the private
     * preferences mode.
     */
    public static String getEncryptedSetting(Context context, String key) {
        String value;
        synchronized (CommonUtils.class) {
            value = null;
            if (context != null && !TextUtils.isEmpty("vkeyid_settings") && !TextUtils.isEmpty(key)) {
                try {
                    String stored = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
                    if (!TextUtils.isEmpty(stored)) {
                        value = decryptFromHex(getPassphrase(), stored);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return value;
    }

    /**
     * Stores next only if the slot is empty. Otherwise next is disposed right away. If the slot
     * already holds the DISPOSED marker, the stream was cancelled, so the method quietly returns
     * false. Any other occupant means the same consumer was subscribed twice, which is reported to
     * RxJavaPlugins.onError rather than thrown.
     */
    public static boolean setOnce(AtomicReference<Disposable> reference, Disposable next, Class<?> consumerClass) {
        Objects.requireNonNull(next, "next is null");
        if (reference.compareAndSet(null, next)) {
            return true;
        }
        next.dispose();
        if (reference.get() == DisposableHelper.DISPOSED) {
            return false;
        }
        String name = consumerClass.getName();
        RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                + " multiple times. Please create a fresh instance of " + name
                + " and subscribe that to the target source instead."));

        return false;
    }

    /**
     * The token is logged only as "***" or "null". It is stored only when non-empty. Any throwable
     * is recorded to PayStats and logged, never propagated to the caller.
     */
    public static void saveTradeToken(TradeContext tradeContext, Context context, String result) {
        try {
            String tradeToken = parseTradeToken(result);
            PayLog.debug("mspl", "trade token: " + (tradeToken == null ? "null" : "***"));
            if (!TextUtils.isEmpty(tradeToken)) {
                TradeTokenStore.put(tradeContext, context, "pref_trade_token", tradeToken);
            }
        } catch (Throwable error) {
            PayStats.record(tradeContext, "biz", "SaveTradeTokenError", error);
            PayLog.error(error);
        }
    }

    /**
     * Rethrows only errors the caller should not swallow: virtual machine errors such as
     * OutOfMemoryError, ThreadDeath and LinkageError. Anything else returns normally so the caller
     * can handle it.
     */
    public static void rethrowIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw ((VirtualMachineError) error);
        } else if (error instanceof ThreadDeath) {
            throw ((ThreadDeath) error);
        } else if (error instanceof LinkageError) {
            throw ((LinkageError) error);
        }
    }

    public static byte[] generateIv(Cipher cipher, String password) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        // Replacing an empty password guarantees password.length() is non-zero for the modulo
        // below.
        if (TextUtils.isEmpty(password)) {
            password = String.valueOf(secureRandom.nextDouble());
        }
        byte[] seed = new byte[(blockSize * 2)];
        byte[] iv = new byte[blockSize];
        secureRandom.nextBytes(iv);
        for (int i = 1; i < seed.length; i++) {
            seed[i] = (byte) (password.codePointAt(i % password.length()) & 127);
            if (i >= blockSize) {
                seed[i] = (byte) (seed[i] & seed[0]);
            }
        }
        // The random bytes drawn into iv are overwritten here by the second half of seed.
        System.arraycopy(seed, blockSize, iv, 0, blockSize);
        return iv;
    }

    /**
     * Returns null unless the continuation is a stack frame and the context carries the MARKER
     * element. Otherwise it walks caller frames upward, stopping at a ContinuationMarker or at the
     * top of the chain, and looks for a ScopedContext on the way.
     */
    public static final ScopedContext findAndroidContext(Continuation continuation, CoroutineContext coroutineContext) {
        if (!(continuation instanceof CoroutineStackFrame) || coroutineContext.get(CoroutineKeys.MARKER) == null) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        ScopedContext scopedContext;
        while (true) {
            if (!(frame instanceof ContinuationMarker)) {
                frame = frame.getCallerFrame();
                if (frame != null) {
                    if (frame instanceof ScopedContext) {
                        scopedContext = (ScopedContext) frame;
                        break;
                    }
                    continue;
                }
            }
            scopedContext = null;
            break;
        }
        if (scopedContext != null) {
            throw null;
        }
        return scopedContext;
    }

    /**
     * Takes every fourth character of the literal, at indices 0, 4, …, 56, giving 15 characters,
     * so the literal must stay longer than 56 characters. Encryption and decryption both use this
     * result, so changing the literal makes every stored setting decrypt to null.
     */
    public static String getPassphrase() {
        String passphrase = new String();
        for (int i = 0; i < 58; i += 4) {
            passphrase = android.support.v4.media.a_2.t(passphrase)
                    .append("idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#".charAt(i)).toString();
        }
        return passphrase;
    }

    /**
     * Splits on ';', looks inside each part shaped like result={...}, and splits that body on '&'.
     * For example, resultStatus={9000};result={a=1&trade_token="abc"} yields abc. The
     * quote-stripping branch is tested first. The outer loop does not break, so a later matching
     * part overrides an earlier one.
     */
    public static String parseTradeToken(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        String tradeToken = null;
        String[] parts = result.split(";");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                // substring(8) drops the 8 characters of "result={", and the end index drops the
                // closing brace.
                String[] fields = parts[i].substring(8, parts[i].length() - 1).split("&");
                for (int j = 0; j < fields.length; j++) {
                    if (fields[j].startsWith("trade_token=\"") && fields[j].endsWith("\"")) {
                        // 13 is the length of trade_token=" including the opening quote; 12 below
                        // is the length without it.
                        tradeToken = fields[j].substring(13, fields[j].length() - 1);
                        break;
                    }
                    if (fields[j].startsWith("trade_token=")) {
                        tradeToken = fields[j].substring(12);
                        break;
                    }
                }
            }
        }
        return tradeToken;
    }

    /**
     * The output is hex of salt followed by ciphertext. A 5-byte value pads to 16 cipher bytes,
     * plus the 16-byte salt, giving 32 bytes and 64 uppercase hex characters. Any exception
     * returns null. getBytes uses the platform default charset.
     */
    public static String encryptToHex(String passphrase, String value) {
        try {
            byte[] encrypted = aesEncrypt(createKeySpec(passphrase), value.getBytes(), getDefaultIv());
            String hex;
            if (encrypted == null) {
                hex = "";
            } else {
                StringBuffer buffer = new StringBuffer(encrypted.length * 2);
                for (int i = 0; i < encrypted.length; i++) {
                    byte b = encrypted[i];
                    // Masking with 0xf undoes sign extension, so a byte such as 0xAB (−85) still
                    // yields 'A' then 'B'.
                    buffer.append("0123456789ABCDEF".charAt(b >> 4 & 0xf));
                    buffer.append("0123456789ABCDEF".charAt(b & 0xf));
                }
                hex = buffer.toString();
            }
            return hex;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A missing page or page size counts as −1. Two bundles match when both values are equal, and
     * a null bundle matches only one that sets neither key. Both null is caught by the reference
     * check, so the null branches never dereference a null bundle.
     */
    public static boolean hasSamePagingOptions(Bundle options, Bundle otherOptions) {
        if (options == otherOptions) {
            return true;
        }
        if (options == null) {
            return otherOptions.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && otherOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (otherOptions == null) {
            return options.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        return options.getInt("android.media.browse.extra.PAGE", -1)
                == otherOptions.getInt("android.media.browse.extra.PAGE", -1)
                && options.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                == otherOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }

    /**
     * For key="v" this returns v with the quotes removed. Input without '=' or with nothing after
     * it, as in "key=", returns null because split drops trailing empty strings. For "a=b=c" only
     * "b" is returned.
     */
    public static String parseValue(String pair) {
        String[] parts = pair.split("=");
        String value;
        if (parts.length > 1) {
            value = parts[1];
            if (value.contains("\"")) {
                value = value.replaceAll("\"", "");
            }
        } else {
            value = null;
        }
        return value;
    }

    public static String decryptFromHex(String passphrase, String hex) {
        try {
            PBEKeySpec keySpec = createKeySpec(passphrase);
            // Two hex characters make one byte; an odd trailing character is ignored, and a
            // non-hex pair throws into the catch, returning null.
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                bytes[i] = Integer.valueOf(hex.substring(offset, offset + 2), 16).byteValue();
            }
            // The first 16 decoded bytes are the salt that aesEncrypt prepended; aesDecrypt
            // rebuilds the key from them. A padding failure from a wrong passphrase lands in the
            // catch and yields null.
            byte[] decrypted = aesDecrypt(keySpec, bytes, getDefaultIv());
            if (decrypted == null) {
                throw new Exception();
            }
            String text = new String(decrypted);
            // reject results containing control or non-ASCII bytes
            for (byte b : text.getBytes()) {
                if (b >= 0 && b <= 31 || b >= 127) {
                    return null;
                }
            }
            return text;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * The first call creates the IdStore singleton under the IdStore.class lock and wires it into
     * a new ToastUtils instance. Later calls return that instance unchanged, so name only matters
     * on the first call. A null context returns null even after initialization.
     */
    public static IdProvider getIdProvider(Context context, String name) {
        if (context == null) {
            return null;
        }
        if (ToastUtils.instance == null) {
            IdStore store;
            synchronized (IdStore.class) {
                if (IdStore.instance == null) {
                    IdStore.instance = new IdStore(context, name);
                }
                store = IdStore.instance;
            }
            ToastUtils.store = store;
            ToastUtils.instance = new ToastUtils();
        }
        return ToastUtils.instance;
    }

    /**
     * Anonymous classes have an empty simple name, so the fallback keeps the part of the full name
     * after the last '.', which is character 46; for example com.x.Foo$1 becomes Foo$1. The result
     * looks like Foo{1a2b3c, and the closing brace is left to the caller.
     */
    public static void buildShortClassTag(Object object, StringBuilder builder) {
        if (object == null) {
            builder.append("null");
        } else {
            String simpleName = object.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = object.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    lastIndexOf++;
                    simpleName = simpleName.substring(lastIndexOf);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }

    /**
     * Both resolutions start at −1, so an axis that the checks below skip keeps −1. For each axis
     * where the container's behavior is not 2 and the widget's is 4, the two opposite anchors get
     * solver variables pinned by equalities to fixed positions, and the widget's position and size
     * are written directly.
     */
    public static void checkMatchParent(WidgetContainer container, LinearSystem system, Widget widget) {
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (container.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
            int left = widget.left.margin;
            // With container width 1000 and margins 16 and 24, left is 16 and right is 976, giving
            // a width of 960, which is then raised to minWidth if smaller.
            int right = container.getWidth() - widget.right.margin;
            Anchor leftAnchor = widget.left;
            leftAnchor.solverVariable = system.createObjectVariable(leftAnchor);
            Anchor rightAnchor = widget.right;
            rightAnchor.solverVariable = system.createObjectVariable(rightAnchor);
            system.addEquality(widget.left.solverVariable, left);
            system.addEquality(widget.right.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.x = left;
            int width = widget.width = right - left;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        if (container.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
            int top = widget.top.margin;
            int bottom = container.getHeight() - widget.bottom.margin;
            Anchor topAnchor = widget.top;
            topAnchor.solverVariable = system.createObjectVariable(topAnchor);
            Anchor bottomAnchor = widget.bottom;
            bottomAnchor.solverVariable = system.createObjectVariable(bottomAnchor);
            system.addEquality(widget.top.solverVariable, top);
            system.addEquality(widget.bottom.solverVariable, bottom);
            // The baseline is pinned at top plus baselineDistance whenever there is a baseline
            // distance or the visibility value is 8.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                Anchor baselineAnchor = widget.baseline;
                baselineAnchor.solverVariable = system.createObjectVariable(baselineAnchor);
                system.addEquality(widget.baseline.solverVariable, widget.baselineDistance + top);
            }
            widget.verticalResolution = 2;
            widget.y = top;
            int height = widget.height = bottom - top;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    @Override // oaid.ApiListener
    public String getOaid(Context context) {
        String oaid = null;
        Context application;
        try {
            if (ToastUtils.currentApplicationMethod == null) {
                (ToastUtils.currentApplicationMethod = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")).setAccessible(true);
            }
            application = (Context) ToastUtils.currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
            application = null;
        }
        if (application == null || !OpenIdClient.getInstance().isSupported(application, false)) {
            return null;
        }
        OpenIdClient client = OpenIdClient.getInstance();
        Context applicationContext = context.getApplicationContext();
        OpenIdCache cache = client.cache;
        if (cache != null) {
            if (cache.expireTime > System.currentTimeMillis()) {
                oaid = cache.value;
            } else if (client.isSupported(applicationContext, true)) {
                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                Cursor cursor = null;
                try {
                    cursor = applicationContext.getContentResolver().query(uri, null, null, new String[]{cache.queryArg}, null);
                    if (cursor != null) {
                        OpenIdResult result = OpenIdClient.parseResult(cursor);
                        oaid = result.value;
                        cache.value = oaid;
                        cache.expireTime = result.expireTime;
                        if (result.code != 1000) {
                            client.reset(applicationContext);
                            if (!client.isSupported(applicationContext, false)) {
                                boolean supported = client.isSupported(applicationContext, true);
                                String message = "not support, forceQuery isSupported: ";
                                message.concat(String.valueOf(supported));
                            }
                        }
                    } else if (client.isSupported(applicationContext, false)) {
                        boolean supported = client.isSupported(applicationContext, true);
                        String message = "forceQuery isSupported : ";
                        message.concat(String.valueOf(supported));
                    }
                } catch (Exception e) {
                    e.getMessage();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return oaid;
    }

    /**
     * Returns the argument so the check can be used inline in an expression.
     */
    public static Object requireNonNullArg(Object obj) {
        Objects.requireNonNull(obj, "Argument must not be null");
        return obj;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        // hypot avoids overflow in the intermediate squares; (0,0) to (3,4) gives 5.
        return (float) Math.hypot((double) dx, (double) dy);
    }

    /**
     * Every bit of flag must be set: flags 0b0110 with flag 0b0010 is true, with flag 0b0011 is
     * false, and flag 0 is always true.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /**
     * XORs the high and low 32-bit halves, as Long.hashCode does; 0x0000000100000002 gives 1 ^ 2 =
     * 3.
     */
    public static int hashLong(long value) {
        return (int) ((value >>> 32) ^ value);
    }

    /**
     * Fraction 0 gives start and 1 gives end; lerp(10, 20, 0.25) is 12.5. There is no clamping, so
     * values outside 0–1 extrapolate.
     */
    public static float lerp(float start, float end, float fraction) {
        return (end * fraction) + ((1.0f - fraction) * start);
    }

    /**
     * For 5, value − 1 = 4 has 29 leading zeros, so the result is 1 << 3 = 8. An exact power such
     * as 8 returns itself. For 1 and 0 the shift is 0 or 32, and because Java masks shift counts
     * both give 1. Inputs above 2^30 produce a negative result.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * A missing file returns null, while an existing empty file returns "". readLine strips line
     * terminators, so "a\nb" comes back as "ab". An IOException partway through returns whatever
     * was read, and close failures are ignored.
     */
    public static String readFileAsString(String dir, String fileName) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            File file = new File(dir, fileName);
            if (!file.exists()) {
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException ignored) {
            // whatever was read so far is returned
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return sb.toString();
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        // Stored under the view-tree tag id that androidx lookups for the ViewModelStoreOwner
        // read.
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }

    /**
     * Takes the same class lock as getEncryptedSetting. Each save draws a fresh salt in
     * createKeySpec, so saving the same value twice stores different hex. Failures are dropped
     * silently.
     */
    public static void saveEncryptedSetting(Context context, String key, String value) {
        synchronized (CommonUtils.class) {
            if (!TextUtils.isEmpty("vkeyid_settings")) {
                if (!TextUtils.isEmpty(key)) {
                    if (context != null) {
                        try {
                            String encryptToHex = encryptToHex(getPassphrase(), value);
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put(key, encryptToHex);
                            SettingsStore.putAll(context, "vkeyid_settings", hashMap);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    public static void submitPolicyGrant(boolean granted) {
        // Forwards the user's privacy-policy decision to the analytics SDK.
        UMConfigure.submitPolicyGrantResult(BaseApplication.appContext, granted);
    }

    public static boolean isExternalStorageAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        // True for both writable and read-only mounts, so a caller that needs to write must check
        // for "mounted" itself.
        return externalStorageState != null && externalStorageState.length() > 0 && (externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * The key is 128 bits, derived with PBKDF2-HMAC-SHA1 from the spec's password, salt and 10
     * iterations. Opmode 1 is encryption. The buffer holds the salt length plus the cipher output,
     * so the result is salt followed by ciphertext. aesDecrypt reads the first 16 bytes back as
     * salt, which holds because createKeySpec always makes a 16-byte salt.
     */
    public static byte[] aesEncrypt(PBEKeySpec pBEKeySpec, byte[] data, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pBEKeySpec).getEncoded(), "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        instance.init(1, secretKeySpec, new IvParameterSpec(iv));
        byte[] salt = pBEKeySpec.getSalt();
        int length = salt.length;
        // output is the salt followed by the ciphertext
        ByteBuffer allocate = ByteBuffer.allocate(instance.getOutputSize(data.length) + length);
        allocate.put(salt);
        instance.doFinal(ByteBuffer.wrap(data), allocate);
        return allocate.array();
    }

    /**
     * ':' follows '9' in ASCII, so the first range is '0' to '9'. For example, 'c' and 'C' both
     * map to 12, and anything outside the three ranges throws.
     */
    public static final int hexCharToInt(char c) {
        boolean upper = false;
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            upper = true;
        }
        if (upper) {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Instantiates, by reflection, the class named by the decoded config string and calls its
     * nextBytes(byte[]) to fill a new 16-byte salt on every call. The spec pairs that salt with
     * the password, 10 iterations and a 128-bit key length. A null password throws from
     * toCharArray.
     */
    public static PBEKeySpec createKeySpec(String password) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        byte[] className = AppConfig.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=");
        Class<?> cls = Class.forName(new String(className));
        Object newInstance = cls.newInstance();
        byte[] salt = new byte[16];
        Method method = cls.getMethod("nextBytes", salt.getClass());
        method.setAccessible(true);
        method.invoke(newInstance, new Object[]{salt});
        return new PBEKeySpec(password.toCharArray(), salt, 10, 128);
    }

    /**
     * Keeps every other character of the literal, starting at index 0, and decodes the result. The
     * same IV is returned on every call; only the per-call salt makes the keys differ. A null
     * return makes cipher setup fail, so encryptToHex and decryptFromHex return null through their
     * catch blocks.
     */
    public static byte[] getDefaultIv() {
        String str = "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0";
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i += 2) {
                sb.append(str.charAt(i));
            }
            return AppConfig.decode(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Input of 16 bytes or fewer is salt only, with no ciphertext, and returns null. Only the
     * password is taken from the passed spec; its own salt is replaced by the stored one so the
     * derived key matches encryption. Opmode 2 is decryption.
     */
    public static byte[] aesDecrypt(PBEKeySpec pBEKeySpec, byte[] data, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (data.length <= 16) {
            return null;
        }
        // the first 16 bytes hold the salt
        PBEKeySpec saltedSpec = new PBEKeySpec(pBEKeySpec.getPassword(), Arrays.copyOf(data, 16), 10, 128);
        SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(saltedSpec).getEncoded(), "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        instance.init(2, secretKeySpec, new IvParameterSpec(iv));
        return instance.doFinal(data, 16, data.length - 16);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    @Override // permission.PermissionCallbacks
    public void onCancel() {
    }

    @Override // permission.PermissionCallbacks
    public void onGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean allGranted, PermissionRequest2 callback) {
        callback.onGranted(grantedPermissions, allGranted);
    }

    @Override // permission.PermissionCallbacks
    public void onDenied(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean neverAskAgain, PermissionRequest2 callback) {
        callback.onDenied(deniedPermissions, neverAskAgain);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return new ConcurrentHashMap();
    }
}
