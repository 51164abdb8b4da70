/*
 * Groups many small callbacks into one class, and an integer id fixed at construction picks each
 * one's behaviour. As an RxJava Function, apply turns an OkHttp ResponseBody into a parsed value
 * through one ApiClient parser per id. As a LiveData Observer, onChanged casts the value and, for
 * one id, dismisses the loading indicator. As a TipsListener, onFinish posts a timeout event. As
 * an ObservableOnSubscribe, subscribe completes at once.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import app.api.ApiClient;
import app.loading.LoadingHelper;
import app.util2.CouponCountDownTimer;

import com.android.ggpydq.event.CouponStatusEvent;

import java.util.List;

import okhttp3.ResponseBody;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import org.greenrobot.eventbus.EventBus;

/**
 * Shared callback object; the behaviour of each callback is selected by {@link #id}.
 */
public final class ActionDispatcher implements Function, ObservableOnSubscribe,
        Observer<Object>, CouponCountDownTimer.TipsListener {

    /**
     * Ids 0 to 29 are numbered in order here. An id with no case in a given method falls to that
     * method's default branch, so LISTENER_EVENT (id 3) parses coupons if it is used as a
     * Function.
     */
    public static final ActionDispatcher COUPONS_PARSER = new ActionDispatcher(0);
    public static final ActionDispatcher RESULT_PARSER = new ActionDispatcher(1);
    public static final ActionDispatcher DATA_PARSER = new ActionDispatcher(2);
    public static final ActionDispatcher LISTENER_EVENT = new ActionDispatcher(3);
    public static final ActionDispatcher INFO_PARSER = new ActionDispatcher(4);
    public static final ActionDispatcher BOOT_UP_PARSER = new ActionDispatcher(5);
    public static final ActionDispatcher AUDIO_CHANGE_PARAM_PARSER = new ActionDispatcher(6);
    public static final ActionDispatcher CHANGE_SOUND_PARSER = new ActionDispatcher(7);
    public static final ActionDispatcher SERVICE_MESSAGES_PARSER = new ActionDispatcher(8);
    public static final ActionDispatcher ITEMS_PARSER = new ActionDispatcher(9);
    public static final ActionDispatcher WORK_LIST_PARSER = new ActionDispatcher(10);
    public static final ActionDispatcher RECORDS_PARSER = new ActionDispatcher(11);
    public static final ActionDispatcher DETAIL_PARSER = new ActionDispatcher(12);
    public static final ActionDispatcher COMPLETION = new ActionDispatcher(13);
    public static final ActionDispatcher ENTRIES_PARSER = new ActionDispatcher(14);
    public static final ActionDispatcher PAYLOAD_PARSER = new ActionDispatcher(15);
    public static final ActionDispatcher REFUND_MSGS_PARSER = new ActionDispatcher(16);
    public static final ActionDispatcher VIP_OBSERVER = new ActionDispatcher(17);
    public static final ActionDispatcher MAIN_ACTIVITY_OBSERVER = new ActionDispatcher(18);
    public static final ActionDispatcher LIST_DELIVERY = new ActionDispatcher(19);
    public static final ActionDispatcher BUY_CHAR_OBSERVER = new ActionDispatcher(20);
    public static final ActionDispatcher TIMEOUT_LISTENER = new ActionDispatcher(21);
    public static final ActionDispatcher ITEM_CREATOR = new ActionDispatcher(22);
    public static final ActionDispatcher METADATA_CREATOR = new ActionDispatcher(23);
    public static final ActionDispatcher ENTRY_CREATOR = new ActionDispatcher(24);
    public static final ActionDispatcher POSITION_CREATOR = new ActionDispatcher(25);
    public static final ActionDispatcher RATING_CREATOR = new ActionDispatcher(26);
    public static final ActionDispatcher PERIOD_CREATOR = new ActionDispatcher(27);
    public static final ActionDispatcher FRAME_MATCHER = new ActionDispatcher(28);
    public static final ActionDispatcher DEFAULT_ACTION = new ActionDispatcher(29);
    // The names the callers use.
    public static final ActionDispatcher COUPON_OPERATION = new ActionDispatcher(0);
    /**
     * These aliases are separate objects that share ids with the constants above, so they behave
     * the same. For example, DISPATCH_15 and PAYLOAD_PARSER both map through parsePayload.
     */
    public static final ActionDispatcher DISPATCH_1 = new ActionDispatcher(1);
    public static final ActionDispatcher DISPATCH_2 = new ActionDispatcher(2);
    public static final ActionDispatcher WORK_LIST_MAPPER = new ActionDispatcher(10);
    public static final ActionDispatcher INSTANCE = new ActionDispatcher(12);
    public static final ActionDispatcher DISPATCH_13 = new ActionDispatcher(13);
    public static final ActionDispatcher DISPATCH_15 = new ActionDispatcher(15);
    public static final ActionDispatcher REFUND_MSG_MAPPER = new ActionDispatcher(16);
    public static final ActionDispatcher DISPATCH_21 = new ActionDispatcher(21);
    /**
     * Ids 30 to 32 exist only in this alias block and have explicit cases only in apply; every
     * other method sends them to its default branch.
     */
    public static final ActionDispatcher PHONE_LOGIN = new ActionDispatcher(30);
    public static final ActionDispatcher VERSION_MAPPER = new ActionDispatcher(31);
    public static final ActionDispatcher WORKS_MAPPER = new ActionDispatcher(32);
    /**
     * Every callback reads this to choose its branch. It is final, so an instance never changes
     * behaviour after construction.
     */
    public final int id;

    public ActionDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object responseBody) {
        // The input is cast to ResponseBody, so passing any other type throws ClassCastException
        // before a parser runs. Example: WORK_LIST_MAPPER has id 10 and returns the result of
        // parseWorkList.
        switch (id) {
            case 1:
                return ApiClient.parseResult((ResponseBody) responseBody);
            case 2:
                return ApiClient.parseData((ResponseBody) responseBody);
            case 4:
                return ApiClient.parseInfo((ResponseBody) responseBody);
            case 5:
                return ApiClient.parseAppBootUp((ResponseBody) responseBody);
            case 6:
                return ApiClient.parseAudioChangeParam((ResponseBody) responseBody);
            case 7:
                return ApiClient.parseChangeSound((ResponseBody) responseBody);
            case 8:
                return ApiClient.parseServiceMessages((ResponseBody) responseBody);
            case 9:
                return ApiClient.parseItems((ResponseBody) responseBody);
            case 10:
                return ApiClient.parseWorkList((ResponseBody) responseBody);
            case 11:
                return ApiClient.parseRecords((ResponseBody) responseBody);
            case 12:
                return ApiClient.parseDetail((ResponseBody) responseBody);
            case 14:
                return ApiClient.parseEntries((ResponseBody) responseBody);
            case 15:
                return ApiClient.parsePayload((ResponseBody) responseBody);
            case 16:
                return ApiClient.parseRefundMsgs((ResponseBody) responseBody);
            case 30:
                return ApiClient.parseLogin((ResponseBody) responseBody);
            case 31:
                return ApiClient.parseCheckVersion((ResponseBody) responseBody);
            case 32:
                return ApiClient.parseTruemanWorks((ResponseBody) responseBody);
            default:
                // Reached by ids 0, 3, 13 and 17 to 29, and by any id outside the listed cases, so
                // an unknown id still parses coupons instead of failing.
                return ApiClient.parseCoupons((ResponseBody) responseBody);
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch casts the value, so a LiveData carrying the wrong type throws here. Id 18
        // expects a List, and every other id expects a Boolean.
        switch (id) {
            case 18:
                List list = (List) value;
                return;
            // Only BUY_CHAR_OBSERVER (id 20) acts on a change: it dismisses the shared loading
            // indicator whatever the Boolean value is.
            case 20:
                Boolean bool = (Boolean) value;
                LoadingHelper.dismiss();
                return;
            default:
                bool = (Boolean) value;
                return;
        }
    }

    @Override
    public final void onFinish() {
        // This ignores id, so every instance used as a countdown listener posts the same timeout
        // status event to the default EventBus.
        EventBus.getDefault().post(new CouponStatusEvent("timeout"));
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Every id completes the emitter without emitting an item, so downstream subscribers see
        // an empty stream and go straight to onComplete.
        switch (id) {
            default:
                ((ObservableEmitter) emitter).onComplete();
                return;
        }
    }
}
