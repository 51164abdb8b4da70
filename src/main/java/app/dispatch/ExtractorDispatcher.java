/*
 * Routes RxJava and LiveData callbacks through one final class whose behaviour depends on an
 * integer kind fixed at construction. As an RxJava Function it passes an OkHttp ResponseBody to
 * the ApiClient parser for that kind and returns the result. As an ObservableOnSubscribe it ends
 * the stream at once, and as an androidx Observer it closes the loading indicator. The static
 * fields supply ready-made instances, and several of them share a kind and therefore a parser.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import app.api.ApiClient;

import okhttp3.ResponseBody;

import app.loading.LoadingHelper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

// One instance per kind; each callback method picks its behaviour from kind.
public final class ExtractorDispatcher implements ObservableOnSubscribe, Function, Observer {

    /**
     * Instances hold no state besides the final kind, so one field can be handed to any number of
     * pipelines. Kinds 22 and 25 to 27 get no numbered field, and numbered kinds such as 16 to 21,
     * 23, 24 and 28 have no parser case.
     */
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
    /**
     * COMMON_OBSERVER, like INSTANCE above it, is a separate object from dispatch0 with the same
     * kind 0, so it behaves the same but is a different reference.
     */
    public static final ExtractorDispatcher COMMON_OBSERVER = new ExtractorDispatcher(0);
    /**
     * Both login names use kind 10, so both parse with parseLogin, exactly as dispatch10 does.
     */
    public static final ExtractorDispatcher ACCESS_TOKEN_LOGIN = new ExtractorDispatcher(10);
    public static final ExtractorDispatcher CODE_LOGIN = new ExtractorDispatcher(10);
    /**
     * Kinds 30 to 33 have no numbered field, so these four names are the only instances that reach
     * parseLiveSpeakers, parseBaseResponse, parseUpdateWorks and parseLiveSpeaker.
     */
    public static final ExtractorDispatcher LIVE_SPEAKERS = new ExtractorDispatcher(30);
    public static final ExtractorDispatcher DOCUMENT_URL_MAPPER = new ExtractorDispatcher(31);
    public static final ExtractorDispatcher UPDATE_MAPPER = new ExtractorDispatcher(32);
    public static final ExtractorDispatcher SPEAKER_INFO = new ExtractorDispatcher(33);
    /**
     * Only apply branches on this value; subscribe and onChanged act the same for every kind.
     */
    public final int kind;

    public ExtractorDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts to ResponseBody, so any other input type throws ClassCastException before
     * a parser runs. Example: SPEAKER_INFO has kind 33 and calls parseLiveSpeaker, while
     * dispatch16 matches no case and calls parseTypeZ0.
     */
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
        // With only a default branch, every kind calls onComplete without emitting an item, so an
        // Observable built on any instance ends at once and downstream operators receive nothing.
        switch (kind) {
            default:
                ((ObservableEmitter) emitter).onComplete();
                break;
        }
    }

    /**
     * The Boolean cast lets null through but throws ClassCastException for any other type, and in
     * that case dismiss is never reached.
     */
    @Override
    public final void onChanged(Object obj) {
        // The value is not read: any delivery dismisses the loading indicator.
        Boolean granted = (Boolean) obj;
        LoadingHelper.dismiss();
    }

}
