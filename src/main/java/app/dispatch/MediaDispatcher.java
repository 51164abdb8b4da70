/*
 * Maps OkHttp response bodies to parsed results for RxJava pipelines by picking an ApiClient
 * parser from an integer kind fixed when each instance is built. Kind numbers belong to this class
 * alone: kind 7 here calls parseBaseResponse, whereas ExtractorDispatcher's kind 7 calls
 * parseTypeK. A separate method records a refused storage permission in AppPrefs, and it ignores
 * both kind and the list it receives.
 */
package app.dispatch;

import app.api.ApiClient;

import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseApplication;

import java.util.List;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

// One instance per kind; each callback method picks its behaviour from kind.
public final class MediaDispatcher implements Function {

    /**
     * Kinds 18, 20, 21 and 24 have no numbered field. Every numbered kind from 16 to 29 has no
     * parser case and falls to parseTypeI1, as dispatch0 does.
     */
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
    /**
     * Kinds 30 to 32 have no numbered field, so these names are the only instances that reach
     * parseNotices, parseTextExamine and parseVideoSamples. RESPONSE_MAPPER above shares kind 7
     * with dispatch7 but is a distinct object.
     */
    public static final MediaDispatcher NOTICES = new MediaDispatcher(30);
    public static final MediaDispatcher TEXT_EXAMINE_MAPPER = new MediaDispatcher(31);
    public static final MediaDispatcher VIDEO_SAMPLES = new MediaDispatcher(32);
    /**
     * Only apply reads this value; the permission method behaves the same for every kind.
     */
    public final int kind;

    public MediaDispatcher(int kind) {
        this.kind = kind;
    }

    /** The storage-permission denial callback: the list of denied permissions. */
    public final void a(Object obj) {
        // The list is cast but never read. A null argument passes the cast, while a non-List
        // argument throws ClassCastException before the preference is written.
        List permissions = (List) obj;
        // The flag is only ever set to true here, so repeated denials rewrite the same value. It
        // is stored through the application instance rather than through any caller's context.
        AppPrefs.putBoolean(BaseApplication.getInstance(), "refuse_Storage", true);
    }

    /**
     * Each branch casts obj to ResponseBody, so another input type throws ClassCastException.
     * Example: VIDEO_SAMPLES has kind 32 and calls parseVideoSamples, while dispatch19 matches no
     * case and calls parseTypeI1.
     */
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

}
