package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.api.ApiClient;
import app.loading.LoadingHelper;
import app.util2.CouponCountDownTimer;

import com.android.ggpydq.event.CouponStatusEvent;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.dialog.BuyCharFragment;
import com.android.ggpydq.view.fragment.CommonVipFragment;

import java.util.List;

import k6.o_2;

import n4.b1_2;
import n4.e1_2;
import n4.h1_2;
import n4.o1_2;
import n4.q0_2;
import n4.r0_2;
import n4.r1_2;

import okhttp3.ResponseBody;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * Shared callback object; the behaviour of each callback is selected by {@link #id}.
 */
public final class ActionDispatcher implements d8.c_2, y8.c_2, ObservableOnSubscribe,
        Observer<Object>, CouponCountDownTimer.TipsListener, n4.h_2.a_2,
        o_2.b_2, j5.a_2.a_3 {

    /**
     * Shared instances, one per id. Each interface method switches on id, and an id a switch does
     * not list takes that switch's default branch.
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
    public static final ActionDispatcher DISPATCH_1 = new ActionDispatcher(1);
    public static final ActionDispatcher DISPATCH_2 = new ActionDispatcher(2);
    public static final ActionDispatcher WORK_LIST_MAPPER = new ActionDispatcher(10);
    public static final ActionDispatcher INSTANCE = new ActionDispatcher(12);
    public static final ActionDispatcher DISPATCH_13 = new ActionDispatcher(13);
    public static final ActionDispatcher DISPATCH_15 = new ActionDispatcher(15);
    public static final ActionDispatcher REFUND_MSG_MAPPER = new ActionDispatcher(16);
    public static final ActionDispatcher DISPATCH_21 = new ActionDispatcher(21);
    public static final ActionDispatcher PHONE_LOGIN = new ActionDispatcher(30);
    public static final ActionDispatcher VERSION_MAPPER = new ActionDispatcher(31);
    public static final ActionDispatcher WORKS_MAPPER = new ActionDispatcher(32);
    /**
     * Fixed at construction, so one instance always takes the same branch of every switch.
     */
    public final int id;

    public ActionDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final boolean a(int version, int id0, int id1, int id2, int id3) {
        ActionDispatcher predicate = y4.d_2.u;

        // COMM
        if (id0 == 'C' && id1 == 'O' && id2 == 'M') {
            return id3 == 'M' || version == 2;
        }

        // MLLT
        if (id0 == 'M' && id1 == 'L' && id2 == 'L') {
            return id3 == 'T' || version == 2;
        }

        return false;
    }

    @Override
    public final Object apply(Object responseBody) {
        // Id 0 and every id not listed here, such as 3 or 13, parse coupons. An argument that is
        // not a ResponseBody throws ClassCastException.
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
                return ApiClient.parseCoupons((ResponseBody) responseBody);
        }
    }

    @Override
    public final void d(Object o, d8.d_2 sink) {
        // A value that is not a List throws ClassCastException before the sink is signalled.
        List list = (List) o;
        ((h8.c_2) sink).e();
    }

    /**
     * Rebuilds an object from a Bundle. Id 22 gives n4.o_2, 23 r0_2, 24 b1_2, 25 e1_2.d_2 and 26
     * o1_2; every other id gives r1_2.b_2.
     */
    @Override
    public final n4.h_2 e(Bundle bundle) {
        switch (id) {
            case 22:
                return new n4.o_2(bundle);
            case 23: {
                r0_2.a_2 builder = new r0_2.a_2();
                // A missing key reads as null, so the matching builder field is null.
                builder.a = bundle.getCharSequence(r0_2.c(0));
                builder.b = bundle.getCharSequence(r0_2.c(1));
                builder.c = bundle.getCharSequence(r0_2.c(2));
                builder.d = bundle.getCharSequence(r0_2.c(3));
                builder.e = bundle.getCharSequence(r0_2.c(4));
                builder.f = bundle.getCharSequence(r0_2.c(5));
                builder.g = bundle.getCharSequence(r0_2.c(6));
                builder.h = (Uri) bundle.getParcelable(r0_2.c(7));
                byte[] data = bundle.getByteArray(r0_2.c(10));
                // Boxed so that an absent key stays null rather than reading as getInt's default
                // of 0.
                Integer dataType = bundle.containsKey(r0_2.c(29)) ? Integer.valueOf(bundle.getInt(r0_2.c(29)))
                        : null;
                // Cloned so the builder never shares the array held by the Bundle.
                builder.k = data != null ? (byte[]) data.clone() : null;
                builder.l = dataType;
                builder.m = (Uri) bundle.getParcelable(r0_2.c(11));
                builder.x = bundle.getCharSequence(r0_2.c(22));
                builder.y = bundle.getCharSequence(r0_2.c(23));
                builder.z = bundle.getCharSequence(r0_2.c(24));
                builder.C = bundle.getCharSequence(r0_2.c(27));
                builder.D = bundle.getCharSequence(r0_2.c(28));
                builder.E = bundle.getCharSequence(r0_2.c(30));
                builder.F = bundle.getBundle(r0_2.c(1000));
                // Nested values are read only when the key exists and its Bundle is non-null.
                // Otherwise the builder field keeps its prior value.
                if (bundle.containsKey(r0_2.c(8))) {
                    Bundle nested = bundle.getBundle(r0_2.c(8));
                    if (nested != null) {
                        builder.i = (h1_2) h1_2.a.e(nested);
                    }
                }
                if (bundle.containsKey(r0_2.c(9))) {
                    Bundle nested = bundle.getBundle(r0_2.c(9));
                    if (nested != null) {
                        builder.j = (h1_2) h1_2.a.e(nested);
                    }
                }
                // The containsKey guards keep absent ints and the boolean at the builder's own
                // values, not 0 or false.
                if (bundle.containsKey(r0_2.c(12))) {
                    builder.n = bundle.getInt(r0_2.c(12));
                }
                if (bundle.containsKey(r0_2.c(13))) {
                    builder.o = bundle.getInt(r0_2.c(13));
                }
                if (bundle.containsKey(r0_2.c(14))) {
                    builder.p = bundle.getInt(r0_2.c(14));
                }
                if (bundle.containsKey(r0_2.c(15))) {
                    builder.q = bundle.getBoolean(r0_2.c(15));
                }
                if (bundle.containsKey(r0_2.c(16))) {
                    builder.r = bundle.getInt(r0_2.c(16));
                }
                if (bundle.containsKey(r0_2.c(17))) {
                    builder.s = bundle.getInt(r0_2.c(17));
                }
                if (bundle.containsKey(r0_2.c(18))) {
                    builder.t = bundle.getInt(r0_2.c(18));
                }
                if (bundle.containsKey(r0_2.c(19))) {
                    builder.u = bundle.getInt(r0_2.c(19));
                }
                if (bundle.containsKey(r0_2.c(20))) {
                    builder.v = bundle.getInt(r0_2.c(20));
                }
                if (bundle.containsKey(r0_2.c(21))) {
                    builder.w = bundle.getInt(r0_2.c(21));
                }
                if (bundle.containsKey(r0_2.c(25))) {
                    builder.A = bundle.getInt(r0_2.c(25));
                }
                if (bundle.containsKey(r0_2.c(26))) {
                    builder.B = bundle.getInt(r0_2.c(26));
                }
                return new r0_2(builder);
            }
            case 24:
                return new b1_2(bundle);
            case 25: {
                // Missing indices read as -1. Missing positions read as -9223372036854775807,
                // which is Long.MIN_VALUE + 1.
                int index = bundle.getInt(e1_2.d_2.b(0), -1);
                q0_2 item = (q0_2) k6.b_2.c(q0_2.g, bundle.getBundle(e1_2.d_2.b(1)));
                int itemIndex = bundle.getInt(e1_2.d_2.b(2), -1);
                long firstPosition = bundle.getLong(e1_2.d_2.b(3), -9223372036854775807L);
                long secondPosition = bundle.getLong(e1_2.d_2.b(4), -9223372036854775807L);
                int groupIndex = bundle.getInt(e1_2.d_2.b(5), -1);
                int subIndex = bundle.getInt(e1_2.d_2.b(6), -1);
                // The first and fourth constructor arguments are always null here.
                return new e1_2.d_2(null, index, item, null, itemIndex, firstPosition, secondPosition, groupIndex,
                        subIndex);
            }
            case 26: {
                // The argument is true only when the int at o1_2.b(0) is 2. A missing key reads -1
                // and gives false.
                k6.a_2.d(bundle.getInt(o1_2.b(0), -1) == 2);
                int max = bundle.getInt(o1_2.b(1), 5);
                float value = bundle.getFloat(o1_2.b(2), -1.0F);
                // -1.0F marks an absent value, which uses the one-argument constructor. A stored
                // -1.0F takes the same path. A missing max reads 5.
                return value == -1.0F ? new o1_2(max) : new o1_2(max, value);
            }
            default: {
                // Missing keys give index 0, length -9223372036854775807 and offset 0. A missing
                // state Bundle falls back to o5.b_2.g.
                int index = bundle.getInt(r1_2.b_2.i(0), 0);
                long length = bundle.getLong(r1_2.b_2.i(1), -9223372036854775807L);
                long offset = bundle.getLong(r1_2.b_2.i(2), 0L);
                boolean flag = bundle.getBoolean(r1_2.b_2.i(3));
                Bundle stateBundle = bundle.getBundle(r1_2.b_2.i(4));
                o5.b_2 state = stateBundle != null ? (o5.b_2) o5.b_2.i.e(stateBundle) : o5.b_2.g;
                r1_2.b_2 period = new r1_2.b_2();
                period.j(null, null, index, length, offset, state, flag);
                return period;
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Only id 20 has an effect: it dismisses the loading indicator. Id 18 expects a List and
        // all other ids a Boolean, and a value of another type throws ClassCastException.
        switch (id) {
            case 18:
                List list = (List) value;
                int defaultPosition = MainActivity.DEFAULT_POSITION;
                return;
            case 20:
                Boolean bool = (Boolean) value;
                int defaultValue = BuyCharFragment.DEFAULT_VALUE;
                LoadingHelper.dismiss();
                return;
            default:
                bool = (Boolean) value;
                int zero = CommonVipFragment.ZERO;
                return;
        }
    }

    @Override
    public final void onFinish() {
        // Every instance posts the same "timeout" event, whatever its id.
        EventBus.getDefault().post(new CouponStatusEvent("timeout"));
    }

    @Override
    public final void b(Object obj, k6.j_2 flags) {
        o4.b_2 item = (o4.b_2) obj;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Every id completes the emitter at once, with no items.
        switch (id) {
            default:
                ((ObservableEmitter) emitter).onComplete();
                return;
        }
    }
}
