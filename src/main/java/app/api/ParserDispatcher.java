/*
 * Turns OkHttp response bodies into BaseResponse objects for RxJava map steps. Only apply reads
 * handlerType: it reads the body as text, returns an empty BaseResponse when the text lacks "rc",
 * and otherwise parses it with Gson using the TypeToken chosen for that type. The same class also
 * serves as an ObservableOnSubscribe, an RxJava Consumer and a LiveData Observer. Those three
 * methods ignore handlerType, so every instance behaves the same in them. Constants that share a
 * number behave the same everywhere.
 */
package app.api;

import androidx.lifecycle.Observer;

import app.util.HashUtils;

import com.android.ggpydq.bean.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * One class implements several single-method interfaces and handlerType picks the behaviour, so
 * each constant only makes sense for the interface its caller uses.
 */
public final class ParserDispatcher implements Function,

        ObservableOnSubscribe,

        Consumer,

        Observer {

    /**
     * Each HANDLER constant carries only its number. In apply, types 8, 15 to 21, 23, 24 and 26 to
     * 29 have no case of their own, so they reach the default branch and parse as
     * BaseResponse<Object>.
     */
    public static final ParserDispatcher HANDLER_0 = new ParserDispatcher(0);

    public static final ParserDispatcher HANDLER_1 = new ParserDispatcher(1);

    public static final ParserDispatcher HANDLER_2 = new ParserDispatcher(2);

    public static final ParserDispatcher HANDLER_3 = new ParserDispatcher(3);

    public static final ParserDispatcher HANDLER_4 = new ParserDispatcher(4);

    public static final ParserDispatcher HANDLER_5 = new ParserDispatcher(5);

    public static final ParserDispatcher HANDLER_6 = new ParserDispatcher(6);

    public static final ParserDispatcher HANDLER_7 = new ParserDispatcher(7);

    public static final ParserDispatcher HANDLER_8 = new ParserDispatcher(8);

    public static final ParserDispatcher HANDLER_9 = new ParserDispatcher(9);

    public static final ParserDispatcher HANDLER_10 = new ParserDispatcher(10);

    public static final ParserDispatcher HANDLER_11 = new ParserDispatcher(11);

    public static final ParserDispatcher HANDLER_12 = new ParserDispatcher(12);

    public static final ParserDispatcher HANDLER_13 = new ParserDispatcher(13);

    public static final ParserDispatcher HANDLER_14 = new ParserDispatcher(14);

    public static final ParserDispatcher HANDLER_15 = new ParserDispatcher(15);

    public static final ParserDispatcher HANDLER_16 = new ParserDispatcher(16);

    public static final ParserDispatcher HANDLER_17 = new ParserDispatcher(17);

    public static final ParserDispatcher HANDLER_18 = new ParserDispatcher(18);

    public static final ParserDispatcher HANDLER_19 = new ParserDispatcher(19);

    public static final ParserDispatcher HANDLER_20 = new ParserDispatcher(20);

    public static final ParserDispatcher HANDLER_21 = new ParserDispatcher(21);

    public static final ParserDispatcher HANDLER_23 = new ParserDispatcher(23);

    public static final ParserDispatcher HANDLER_24 = new ParserDispatcher(24);

    public static final ParserDispatcher HANDLER_26 = new ParserDispatcher(26);

    public static final ParserDispatcher HANDLER_27 = new ParserDispatcher(27);

    public static final ParserDispatcher HANDLER_28 = new ParserDispatcher(28);

    public static final ParserDispatcher HANDLER_29 = new ParserDispatcher(29);

    // Named uses, each by the model its observer reads.

    /** BaseResponse<VipPricesResponse>. */
    public static final ParserDispatcher INSTANCE = new ParserDispatcher(0);

    /** Untyped model, for callers that read rc and rd or the raw model. */
    public static final ParserDispatcher RESULT_PARSER = new ParserDispatcher(1);

    /**
     * Type 1, the same as RESULT_PARSER, so it parses in exactly the same way; the separate
     * instance only gives the use its own name.
     */
    public static final ParserDispatcher SMS_CODE = new ParserDispatcher(1);

    /**
     * Type 1 as well, so it behaves the same as RESULT_PARSER.
     */
    public static final ParserDispatcher SENSITIVE_CHECK_MAPPER = new ParserDispatcher(1);

    /**
     * Type 1 as well, so it behaves the same as RESULT_PARSER.
     */
    public static final ParserDispatcher SEND_MSG_MAPPER = new ParserDispatcher(1);

    /** BaseResponse<BillCashResponse>. */
    public static final ParserDispatcher CASH_BILLS = new ParserDispatcher(4);

    /** BaseResponse<List<CouponResponse>>. */
    public static final ParserDispatcher COUPONS = new ParserDispatcher(5);

    /**
     * Type 6, so it parses with CouponListType2 rather than the CouponListType used by COUPONS'
     * type 5.
     */
    public static final ParserDispatcher VIP_COUPONS = new ParserDispatcher(6);

    /** BaseResponse<List<BannerResponse>>. */
    public static final ParserDispatcher BANNERS = new ParserDispatcher(9);

    /** BaseResponse<LiveSampleResponse>. */
    public static final ParserDispatcher SAMPLE_MAPPER = new ParserDispatcher(10);

    /** BaseResponse<InvoiceDetailResponse>. */
    public static final ParserDispatcher INVOICE_DETAIL = new ParserDispatcher(30);

    /** BaseResponse<BillGoldResponse>. */
    public static final ParserDispatcher GOLD_BILLS = new ParserDispatcher(31);

    /** BaseResponse<RewardTaskResponse>. */
    public static final ParserDispatcher REWARD_TASK = new ParserDispatcher(32);

    /** BaseResponse<InvoicesResponse>. */
    public static final ParserDispatcher INVOICES = new ParserDispatcher(33);

    /** BaseResponse<MakeWorksResponse>. */
    public static final ParserDispatcher MAKE_WORKS = new ParserDispatcher(34);

    /** As an ObservableOnSubscribe: completes at once. */
    public static final ParserDispatcher NO_USER_SOURCE = new ParserDispatcher(8);

    /** As a Consumer: drops the Throwable. */
    public static final ParserDispatcher ERROR_CONSUMER = new ParserDispatcher(16);

    /**
     * Fixed at construction and read only by apply's switch; accept, subscribe and onChanged
     * behave the same whatever its value.
     */
    public final int handlerType;

    public ParserDispatcher(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * The cast is the only effect, whatever the handlerType. A non-Throwable argument throws
     * ClassCastException; null passes through.
     */
    @Override
    public final void accept(Object obj) {

        // Type 16 receives a Throwable and drops it without reporting it; the other types are not
        // used as a Consumer.
        Throwable error = (Throwable) obj;

    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {

        ((ObservableEmitter) emitter).onComplete();

    }

    @Override
    public final void onChanged(Object obj) {

        Boolean value = (Boolean) obj;

    }

    // Bodies without an "rc" field map to an empty response.
    @Override
    public final Object apply(Object obj) {

        // Every branch tests for "rc" as a plain substring, not as a JSON key. For example,
        // {"ok":true} yields a freshly built BaseResponse, while {"source":1} contains "rc" inside
        // "source" and goes to Gson. A new Gson is built on each call, and the TypeToken's
        // getType() supplies the generic payload type Gson needs.
        switch (handlerType) {

            case 0:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new VipPricesType().getType());
            }

            case 1:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new BaseResponseType2().getType());
            }

            case 2:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new SyncTtsType().getType());
            }

            case 3:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new PreservationCountCallback().getType());
            }

            case 4:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new BillCashCallback().getType());
            }

            case 5:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new CouponListType().getType());
            }

            case 6:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new CouponListType2().getType());
            }

            case 7:
            {
                // Unlike the other branches, this one reads the body with ResponseBody.string(),
                // which consumes and closes it. If reading fails the text becomes "", which lacks
                // "rc", so an empty BaseResponse is returned.
                ResponseBody responseBody = (ResponseBody) obj;
                String str;
                try {
                    str = responseBody.string();
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                    str = "";
                }
                // RawBodyCallback captures BaseResponse with no type argument, so no payload type
                // is supplied here.
                return !str.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(str, new RawBodyCallback().getType());
            }

            case 9:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new SecondaryResponseType().getType());
            }

            case 10:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new LiveSampleCallback().getType());
            }

            case 11:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new AuxiliaryResponseType().getType());
            }

            case 12:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new DelWorkCallback().getType());
            }

            case 13:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new ReportListCallback().getType());
            }

            case 14:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new CrtLiveWorkCallback().getType());
            }

            case 30:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new InvoiceDetailCallback().getType());
            }

            case 31:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new BillGoldCallback().getType());
            }

            case 32:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new RewardTaskCallback().getType());
            }

            case 33:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new InvoicesType().getType());
            }

            case 34:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new MakeWorksType().getType());
            }

            default:
            {
                String body = HashUtils.readBody((ResponseBody) obj);
                return !body.contains("rc") ? new BaseResponse<>() : (BaseResponse) new Gson().fromJson(body, new ObjectCallback().getType());
            }

        }

    }

}
