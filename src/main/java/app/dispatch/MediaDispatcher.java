package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import app.api.ApiClient;
import app.api.ParserDispatcher;

import app.util2.AppPrefs;

import c5.x_2;

import com.android.ggpydq.base.BaseApplication;

import j7.m0_2;
import j7.v_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import n4.e1_2;
import n4.q0_2;
import n4.q1_2;
import n4.s1_2;

import okhttp3.ResponseBody;

import s4.m_2;

// One instance per kind; each callback method picks its behaviour from kind.
public final class MediaDispatcher implements d8.a_2, y8.c_2, n4.h_2.a_2, k6.f_2, com.google.android.exoplayer2.drm.f_2.b_2, m_2 {

    public static final MediaDispatcher dispatch0 = new MediaDispatcher(0);
    public static final MediaDispatcher dispatch1 = new MediaDispatcher(1);
    public static final MediaDispatcher dispatch2 = new MediaDispatcher(2);
    public static final MediaDispatcher dispatch3 = new MediaDispatcher(3);
    public static final MediaDispatcher dispatch4 = new MediaDispatcher(4);
    public static final MediaDispatcher dispatch5 = new MediaDispatcher(5);
    public static final MediaDispatcher dispatch6 = new MediaDispatcher(6);
    public static final MediaDispatcher dispatch7 = new MediaDispatcher(7);
    public static final MediaDispatcher dispatch8 = new MediaDispatcher(8);
    public static final MediaDispatcher dispatch9 = new MediaDispatcher(9);
    public static final MediaDispatcher dispatch10 = new MediaDispatcher(10);
    public static final MediaDispatcher dispatch11 = new MediaDispatcher(11);
    public static final MediaDispatcher dispatch12 = new MediaDispatcher(12);
    public static final MediaDispatcher dispatch13 = new MediaDispatcher(13);
    public static final MediaDispatcher dispatch14 = new MediaDispatcher(14);
    public static final MediaDispatcher dispatch15 = new MediaDispatcher(15);
    public static final MediaDispatcher dispatch16 = new MediaDispatcher(16);
    public static final MediaDispatcher dispatch17 = new MediaDispatcher(17);
    public static final MediaDispatcher dispatch19 = new MediaDispatcher(19);
    public static final MediaDispatcher dispatch22 = new MediaDispatcher(22);
    public static final MediaDispatcher dispatch23 = new MediaDispatcher(23);
    public static final MediaDispatcher dispatch25 = new MediaDispatcher(25);
    public static final MediaDispatcher dispatch26 = new MediaDispatcher(26);
    public static final MediaDispatcher dispatch27 = new MediaDispatcher(27);
    public static final MediaDispatcher dispatch28 = new MediaDispatcher(28);
    public static final MediaDispatcher dispatch29 = new MediaDispatcher(29);
    // The names the callers use.
    public static final MediaDispatcher RESPONSE_MAPPER = new MediaDispatcher(7);
    public static final MediaDispatcher NOTICES = new MediaDispatcher(30);
    public static final MediaDispatcher TEXT_EXAMINE_MAPPER = new MediaDispatcher(31);
    public static final MediaDispatcher VIDEO_SAMPLES = new MediaDispatcher(32);
    public final int kind;

    public MediaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj) {
        List permissions = (List) obj;
        // The refusal is stored as true whatever the denied list contains. The list itself is
        // never read.
        AppPrefs.putBoolean(BaseApplication.getInstance(), "refuse_Storage", true);
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) obj).a();
    }

    @Override
    public final Object apply(Object obj) {
        // Kind chooses the ApiClient parser for the response body. Any kind not listed, such as 0
        // or 16 to 29 and above 32, falls through to parseTypeI1.
        switch (kind) {
            case 1:
                return ApiClient.parseTypeK1((ResponseBody) obj);
            case 2:
                return ApiClient.parseTypeIi((ResponseBody) obj);
            case 3:
                return ApiClient.parseSampleVoices((ResponseBody) obj);
            case 4:
                return ApiClient.parseTypeFf((ResponseBody) obj);
            case 5:
                return ApiClient.parseTypeY0((ResponseBody) obj);
            case 6:
                return ApiClient.parseTypeH((ResponseBody) obj);
            case 7:
                return ApiClient.parseBaseResponse((ResponseBody) obj);
            case 8:
                return ApiClient.parseTypeS((ResponseBody) obj);
            case 9:
                return ApiClient.parseTypeGb((ResponseBody) obj);
            case 10:
                return ApiClient.parseTypeE2((ResponseBody) obj);
            case 11:
                return ApiClient.parseTypeH2((ResponseBody) obj);
            case 12:
                return ApiClient.parseTypeR2((ResponseBody) obj);
            case 13:
                return ApiClient.parseTypeB1((ResponseBody) obj);
            case 14:
                return ApiClient.parseCodeResponse((ResponseBody) obj);
            case 15:
                return ApiClient.parseTypeI((ResponseBody) obj);
            case 30:
                return ApiClient.parseNotices((ResponseBody) obj);
            case 31:
                return ApiClient.parseTextExamine((ResponseBody) obj);
            case 32:
                return ApiClient.parseVideoSamples((ResponseBody) obj);
            default:
                return ApiClient.parseTypeI1((ResponseBody) obj);
        }
    }

    @Override
    public final void release() {
        // Release only reads r4.c_2.a; nothing is freed here.
        int ignored = r4.c_2.a;
    }

    @Override
    public final s4.h_2[] d(Uri uri, Map map) {
        // Both branches read s4.l.a and return a new one-element array from buildExtractors(); uri
        // and map are ignored.
        switch (kind) {
            case 27:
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
            case 17:
                MediaDispatcher clippingCreator = q0_2.c_2.f;
                q0_2.c_2.a_2 builder = new q0_2.c_2.a_2();
                long startPositionMs = bundle.getLong(q0_2.c_2.b(0), 0L);
                // The start position must be 0 or more. A missing key reads as 0, which passes.
                k6.a_2.d(startPositionMs >= 0L);
                builder.a = startPositionMs;
                // Long.MIN_VALUE is both the default for a missing end and the only negative value
                // the check below accepts. For example, -5 fails the check, while 0 or any
                // positive value passes.
                long endPositionMs = bundle.getLong(q0_2.c_2.b(1), Long.MIN_VALUE);
                k6.a_2.d(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
                builder.b = endPositionMs;
                builder.c = bundle.getBoolean(q0_2.c_2.b(2), false);
                builder.d = bundle.getBoolean(q0_2.c_2.b(3), false);
                builder.e = bundle.getBoolean(q0_2.c_2.b(4), false);
                return new q0_2.d_2(builder);
            case 18:
                e1_2.a_2 emptySet = e1_2.a_2.b;
                // Values are read from key "0". A missing list returns the shared instance
                // e1_2.a_2.b rather than a new one.
                ArrayList<Integer> list = bundle.getIntegerArrayList(Integer.toString(0, 36));
                if (list == null) {
                    return e1_2.a_2.b;
                }
                SparseBooleanArray values = new SparseBooleanArray();
                for (int i = 0; i < list.size(); ++i) {
                    // Each listed integer is marked true. A repeated value collapses into one
                    // entry, because SparseBooleanArray holds one value per key.
                    values.append((int)list.get(i), true);
                }
                return new e1_2.a_2(new k6.j_2(values));
            case 19:
                // The stored type must be 3, the value that the rating creator in
                // ExtractorDispatcher maps to q1_2. A missing key reads as -1 and fails the check.
                k6.a_2.d(bundle.getInt(q1_2.b(0), -1) == 3);
                // When the flag under key 1 is false or absent, the no-argument instance is
                // returned and key 2 is never read.
                if (bundle.getBoolean(q1_2.b(1), false)) {
                    return new q1_2(bundle.getBoolean(q1_2.b(2), false));
                }
                return new q1_2();
            default:
                s1_2 defaults = s1_2.b;
                final ParserDispatcher parserDispatcher = s1_2.a_2.e;
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                v_2.b_2 listDefaults = v_2.b;
                // The parcelable list under key "0" is converted through s1_2.a_2.e, with m0_2.e
                // passed as the third argument.
                return new s1_2(k6.b_2.b(parserDispatcher, parcelableArrayList, m0_2.e));
        }
    }

    public final s4.h_2[] buildExtractors() {
        // Each call returns a new one-element array. Kinds 23 to 27 each map to their own
        // extractor, and every other kind gets d5.a_2.
        switch (kind) {
            case 23:
                return new s4.h_2[]{new v4.b_2()};
            case 24:
                return new s4.h_2[]{new z4.e_2(0, null, null, Collections.emptyList())};
            case 25:
                return new s4.h_2[]{new a5.c_2()};
            case 26:
                return new s4.h_2[]{new c5.d_2()};
            case 27:
                return new s4.h_2[]{new x_2()};
            default:
                return new s4.h_2[]{new d5.a_2()};
        }
    }

}
