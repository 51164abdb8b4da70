package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.api.ApiClient;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import k6.f0_2;
import k6.o_2;

import n4.a1_2;
import n4.d1_2;
import n4.e1_2;
import n4.h1_2;
import n4.l0_2;
import n4.m0_2;
import n4.o1_2;
import n4.q0_2;
import n4.q1_2;
import n4.r0_2;
import n4.r1_2;

import okhttp3.ResponseBody;

import s4.m_2;

import app.loading.LoadingHelper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// One instance per kind; each callback method picks its behaviour from kind.
public final class ExtractorDispatcher implements d8.a_2, ObservableOnSubscribe, y8.c_2, Observer, o_2.a_2, n4.h_2.a_2, k6.f_2, m_2 {

    public static final ExtractorDispatcher dispatch0 = new ExtractorDispatcher(0);
    public static final ExtractorDispatcher dispatch1 = new ExtractorDispatcher(1);
    public static final ExtractorDispatcher dispatch2 = new ExtractorDispatcher(2);
    public static final ExtractorDispatcher dispatch3 = new ExtractorDispatcher(3);
    public static final ExtractorDispatcher dispatch4 = new ExtractorDispatcher(4);
    public static final ExtractorDispatcher dispatch5 = new ExtractorDispatcher(5);
    public static final ExtractorDispatcher dispatch6 = new ExtractorDispatcher(6);
    public static final ExtractorDispatcher dispatch7 = new ExtractorDispatcher(7);
    public static final ExtractorDispatcher dispatch8 = new ExtractorDispatcher(8);
    public static final ExtractorDispatcher dispatch9 = new ExtractorDispatcher(9);
    public static final ExtractorDispatcher dispatch10 = new ExtractorDispatcher(10);
    public static final ExtractorDispatcher dispatch11 = new ExtractorDispatcher(11);
    public static final ExtractorDispatcher dispatch12 = new ExtractorDispatcher(12);
    public static final ExtractorDispatcher dispatch13 = new ExtractorDispatcher(13);
    public static final ExtractorDispatcher dispatch14 = new ExtractorDispatcher(14);
    public static final ExtractorDispatcher dispatch15 = new ExtractorDispatcher(15);
    public static final ExtractorDispatcher dispatch16 = new ExtractorDispatcher(16);
    public static final ExtractorDispatcher dispatch17 = new ExtractorDispatcher(17);
    public static final ExtractorDispatcher dispatch18 = new ExtractorDispatcher(18);
    public static final ExtractorDispatcher dispatch19 = new ExtractorDispatcher(19);
    public static final ExtractorDispatcher dispatch20 = new ExtractorDispatcher(20);
    public static final ExtractorDispatcher dispatch21 = new ExtractorDispatcher(21);
    public static final ExtractorDispatcher dispatch23 = new ExtractorDispatcher(23);
    public static final ExtractorDispatcher dispatch24 = new ExtractorDispatcher(24);
    public static final ExtractorDispatcher dispatch28 = new ExtractorDispatcher(28);
    // The names the callers use.
    public static final ExtractorDispatcher INSTANCE = new ExtractorDispatcher(0);
    public static final ExtractorDispatcher COMMON_OBSERVER = new ExtractorDispatcher(0);
    public static final ExtractorDispatcher ACCESS_TOKEN_LOGIN = new ExtractorDispatcher(10);
    public static final ExtractorDispatcher CODE_LOGIN = new ExtractorDispatcher(10);
    public static final ExtractorDispatcher LIVE_SPEAKERS = new ExtractorDispatcher(30);
    public static final ExtractorDispatcher DOCUMENT_URL_MAPPER = new ExtractorDispatcher(31);
    public static final ExtractorDispatcher UPDATE_MAPPER = new ExtractorDispatcher(32);
    public static final ExtractorDispatcher SPEAKER_INFO = new ExtractorDispatcher(33);
    public final int kind;

    /**
     * Every public instance is created once as a static field above, so kind never changes after
     * construction and each callback below can branch on it without locking.
     */
    public ExtractorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj) {
        List permissions = (List) obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 26 calls b() on the listener; every other kind calls c(). The cast throws
        // ClassCastException if the argument is not that listener type.
        switch (kind) {
            case 26:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).b();
                break;
            default:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).c();
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind chooses the ApiClient parser for the response body. Any kind not listed, such as 0,
        // 1, 11, 16 to 29 and above 33, falls through to parseTypeZ0, so adding a new kind without a case
        // silently uses that parser.
        switch (kind) {
            case 2:
                return ApiClient.parseTypeF0((ResponseBody) obj);
            case 3:
                return ApiClient.parseTypeX((ResponseBody) obj);
            case 4:
                return ApiClient.parseBgMusic((ResponseBody) obj);
            case 5:
                return ApiClient.parseTypeD((ResponseBody) obj);
            case 6:
                return ApiClient.parseTypeR((ResponseBody) obj);
            case 7:
                return ApiClient.parseTypeK((ResponseBody) obj);
            case 8:
                return ApiClient.parseTypeLa((ResponseBody) obj);
            case 9:
                return ApiClient.parseTypeEe((ResponseBody) obj);
            case 10:
                return ApiClient.parseLogin((ResponseBody) obj);
            case 12:
                return ApiClient.parseTypeB0((ResponseBody) obj);
            case 13:
                return ApiClient.parseTypeE1((ResponseBody) obj);
            case 14:
                return ApiClient.parseSpeakers((ResponseBody) obj);
            case 15:
                return ApiClient.parseTypeZ((ResponseBody) obj);
            case 30:
                return ApiClient.parseLiveSpeakers((ResponseBody) obj);
            case 31:
                return ApiClient.parseBaseResponse((ResponseBody) obj);
            case 32:
                return ApiClient.parseUpdateWorks((ResponseBody) obj);
            case 33:
                return ApiClient.parseLiveSpeaker((ResponseBody) obj);
            default:
                return ApiClient.parseTypeZ0((ResponseBody) obj);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            default:
                ((ObservableEmitter) emitter).onComplete();
                break;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The loading indicator is dismissed whether the permission was granted or not.
        Boolean granted = (Boolean) obj;
        LoadingHelper.dismiss();
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 18 calls d() on the listener; every other kind calls c().
        switch (kind) {
            case 18:
                ((e1_2.c_2) obj).d();
                break;
            default:
                ((e1_2.c_2) obj).c();
                break;
        }
    }
    @Override
    public final s4.h_2[] d(Uri uri, Map map) {
        // Both branches do the same thing: read s4.l.a, then return a new one-element array from
        // buildExtractors(). The uri and map arguments are not consulted.
        switch (kind) {
            case 28:
                int ignored = s4.l.a;
                return buildExtractors();
            default:
                ignored = s4.l.a;
                return buildExtractors();
        }
    }

    @Override
    public final n4.h_2 e(Bundle bundle) {
        switch (kind) {
            case 20:
                l0_2 initialDefaults = l0_2.L;
                l0_2.a_2 builder = new l0_2.a_2();
                // The class loader is set before any getParcelable call below, because Metadata,
                // DrmInitData and the nested bundle are unparcelled with the loader the bundle
                // holds at that point.
                if (bundle != null) {
                    ClassLoader classLoader = k6.b_2.class.getClassLoader();
                    int version = f0_2.a;
                    bundle.setClassLoader(classLoader);
                }

                String id = bundle.getString(l0_2.e(0));
                l0_2 defaults = l0_2.L;
                // Each field falls back to the matching field of l0_2.L when its key is absent or
                // the stored value is null.
                builder.a = id == null ? defaults.a : id;
                String label = bundle.getString(l0_2.e(1));
                builder.b = label == null ? defaults.b : label;
                String language = bundle.getString(l0_2.e(2));
                builder.c = language == null ? defaults.c : language;
                builder.d = bundle.getInt(l0_2.e(3), defaults.d);
                builder.e = bundle.getInt(l0_2.e(4), defaults.e);
                builder.f = bundle.getInt(l0_2.e(5), defaults.f);
                builder.g = bundle.getInt(l0_2.e(6), defaults.g);
                String codecs = bundle.getString(l0_2.e(7));
                builder.h = codecs == null ? defaults.i : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(l0_2.e(8));
                builder.i = metadata == null ? defaults.j : metadata;
                String containerMimeType = bundle.getString(l0_2.e(9));
                builder.j = containerMimeType == null ? defaults.k : containerMimeType;
                String sampleMimeType = bundle.getString(l0_2.e(10));
                builder.k = sampleMimeType == null ? defaults.l : sampleMimeType;
                builder.l = bundle.getInt(l0_2.e(11), defaults.m);
                java.util.ArrayList initializationData = new java.util.ArrayList();
                int i = 0;
                // Initialization data is read from consecutive keys l0_2.f(0), f(1) and so on,
                // stopping at the first missing key. If keys 0 and 1 are present, 2 is missing and
                // 3 is present, the list holds two arrays. If key 0 is missing, the list is empty.
                while (true) {
                    final byte[] data = bundle.getByteArray(l0_2.f(i));
                    if (data == null) {
                        builder.m = initializationData;
                        // Unlike the fields above, the DRM data has no default and stays null when
                        // absent. The byte array read further down behaves the same way.
                        builder.n = (DrmInitData)bundle.getParcelable(l0_2.e(13));
                        String subsampleOffsetKey = l0_2.e(14);
                        l0_2 laterDefaults = l0_2.L;
                        builder.o = bundle.getLong(subsampleOffsetKey, laterDefaults.p);
                        builder.p = bundle.getInt(l0_2.e(15), laterDefaults.q);
                        builder.q = bundle.getInt(l0_2.e(16), laterDefaults.r);
                        builder.r = bundle.getFloat(l0_2.e(17), laterDefaults.s);
                        builder.s = bundle.getInt(l0_2.e(18), laterDefaults.t);
                        builder.t = bundle.getFloat(l0_2.e(19), laterDefaults.u);
                        builder.u = bundle.getByteArray(l0_2.e(20));
                        builder.v = bundle.getInt(l0_2.e(21), laterDefaults.w);
                        builder.w = (l6.b_2)k6.b_2.c(l6.b_2.f, bundle.getBundle(l0_2.e(22)));
                        builder.x = bundle.getInt(l0_2.e(23), laterDefaults.y);
                        builder.y = bundle.getInt(l0_2.e(24), laterDefaults.z);
                        builder.z = bundle.getInt(l0_2.e(25), laterDefaults.A);
                        builder.A = bundle.getInt(l0_2.e(26), laterDefaults.B);
                        builder.B = bundle.getInt(l0_2.e(27), laterDefaults.C);
                        builder.C = bundle.getInt(l0_2.e(28), laterDefaults.D);
                        builder.D = bundle.getInt(l0_2.e(29), laterDefaults.J);
                        return new l0_2(builder);
                    }
                    initializationData.add(data);
                    ++i;
                }
            case 21:
                // The empty-string default means a missing id reads as "" rather than null.
                String mediaId = bundle.getString(q0_2.c(0), "");
                Objects.requireNonNull(mediaId);
                final Bundle liveBundle = bundle.getBundle(q0_2.c(1));
                q0_2.f_2 liveConfiguration;
                // Each nested bundle that is absent is replaced by a shared default instance; a
                // present one is rebuilt through its type's creator.
                if (liveBundle == null) {
                    liveConfiguration = q0_2.f_2.f;
                }
                else {
                    liveConfiguration = (q0_2.f_2) q0_2.f_2.g.e(liveBundle);
                }
                final Bundle metadataBundle = bundle.getBundle(q0_2.c(2));
                r0_2 mediaMetadata;
                if (metadataBundle == null) {
                    mediaMetadata = r0_2.M;
                }
                else {
                    mediaMetadata = (r0_2) r0_2.N.e(metadataBundle);
                }
                final Bundle clippingBundle = bundle.getBundle(q0_2.c(3));
                q0_2.d_2 clippingProperties;
                if (clippingBundle == null) {
                    clippingProperties = q0_2.d_2.g;
                }
                else {
                    clippingProperties = (q0_2.d_2) q0_2.c_2.f.e(clippingBundle);
                }
                // The constructor takes clipping before live configuration and metadata, which is
                // not the order in which the keys are read.
                return new q0_2(mediaId, clippingProperties, liveConfiguration, mediaMetadata);
            case 22:
                // Both values default to 1.0f when their keys are absent.
                return new d1_2(bundle.getFloat(d1_2.b(0), 1.0f), bundle.getFloat(d1_2.b(1), 1.0f));
            case 23:
                ExtractorDispatcher ratingCreator = h1_2.a;
                // The key is Integer.toString(0, 36), which is "0". The stored type selects the
                // subclass creator. A missing key yields -1, which ends up in the
                // IllegalArgumentException below.
                int type = bundle.getInt(Integer.toString(0, 36), -1);
                switch (type) {
                    case 0:
                        return (h1_2)m0_2.d.e(bundle);
                    case 1:
                        return (h1_2)a1_2.c.e(bundle);
                    case 2:
                        return (h1_2)o1_2.d.e(bundle);
                    case 3:
                        return (h1_2)q1_2.d.e(bundle);
                    default:
                        throw new IllegalArgumentException(android.support.v4.media.b_2.m(31, "Unknown RatingType: ", type));
                }
            case 24:
                final Bundle itemBundle = bundle.getBundle(r1_2.d_2.e(1));
                q0_2 mediaItem = null;
                if (itemBundle != null) {
                    mediaItem = (q0_2)q0_2.g.e(itemBundle);
                }
                // -9223372036854775807 is Long.MIN_VALUE + 1, so absent times take that value
                // rather than 0. The duration does the same, while the two position fields default
                // to 0.
                final long presentationStartTimeMs = bundle.getLong(r1_2.d_2.e(2), -9223372036854775807L);
                final long windowStartTimeMs = bundle.getLong(r1_2.d_2.e(3), -9223372036854775807L);
                final long elapsedRealtimeEpochOffsetMs = bundle.getLong(r1_2.d_2.e(4), -9223372036854775807L);
                final boolean isSeekable = bundle.getBoolean(r1_2.d_2.e(5), false);
                final boolean isDynamic = bundle.getBoolean(r1_2.d_2.e(6), false);
                final Bundle windowLiveBundle = bundle.getBundle(r1_2.d_2.e(7));
                // The media item and live configuration stay null when their bundles are absent.
                q0_2.f_2 windowLiveConfiguration = null;
                if (windowLiveBundle != null) {
                    windowLiveConfiguration = (q0_2.f_2)q0_2.f_2.g.e(windowLiveBundle);
                }
                final boolean isPlaceholder = bundle.getBoolean(r1_2.d_2.e(8), false);
                final long defaultPositionUs = bundle.getLong(r1_2.d_2.e(9), 0L);
                final long durationUs = bundle.getLong(r1_2.d_2.e(10), -9223372036854775807L);
                final int firstPeriodIndex = bundle.getInt(r1_2.d_2.e(11), 0);
                final int lastPeriodIndex = bundle.getInt(r1_2.d_2.e(12), 0);
                final long positionInFirstPeriodUs = bundle.getLong(r1_2.d_2.e(13), 0L);
                final r1_2.d_2 window = new r1_2.d_2();
                window.f(r1_2.d_2.s, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, windowLiveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // The placeholder flag is assigned after f(), because f() takes no argument for
                // it.
                window.l = isPlaceholder;
                return window;
            default:
                int contentType;
                // Bundle.getInt(key) already returns 0 for a missing key, so the containsKey
                // checks only change the result for usage and allowedCapturePolicy. Those two
                // default to 1 instead.
                if (bundle.containsKey(p4.d_2.c(0))) {
                    contentType = bundle.getInt(p4.d_2.c(0));
                }
                else {
                    contentType = 0;
                }
                int flags;
                if (bundle.containsKey(p4.d_2.c(1))) {
                    flags = bundle.getInt(p4.d_2.c(1));
                }
                else {
                    flags = 0;
                }
                int usage;
                if (bundle.containsKey(p4.d_2.c(2))) {
                    usage = bundle.getInt(p4.d_2.c(2));
                }
                else {
                    usage = 1;
                }
                int allowedCapturePolicy;
                if (bundle.containsKey(p4.d_2.c(3))) {
                    allowedCapturePolicy = bundle.getInt(p4.d_2.c(3));
                }
                else {
                    allowedCapturePolicy = 1;
                }
                int spatializationBehavior;
                if (bundle.containsKey(p4.d_2.c(4))) {
                    spatializationBehavior = bundle.getInt(p4.d_2.c(4));
                }
                else {
                    spatializationBehavior = 0;
                }
                return new p4.d_2(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
        }
    }

    public final s4.h_2[] buildExtractors() {
        // Each call returns a new array holding exactly one extractor. Kind 28 gets u4.b_2; every
        // other kind gets x4.d_2(0).
        switch (kind) {
            case 28:
                return new s4.h_2[]{new u4.b_2()};
            default:
                return new s4.h_2[]{new x4.d_2(0)};
        }
    }

}
