/*
 * Turns server answers into typed BaseResponse objects and builds the request sources that take
 * more than one step. Every parseX reads the body through parse, which gets its generic Type from
 * a Callback class, responseOf or responseOfList; the untyped parsers all go through
 * parseBaseResponse. Each source pairs an ApiService call, or a blocking OkHttp upload, with a
 * parse inside map or fromCallable. onIo then moves that work to the io scheduler and the results
 * to the main thread. Nothing is cached: each subscription sends its own request, and each parse
 * builds a new Gson.
 */
package app.api;

import android.text.TextUtils;

import app.util.HashUtils;
import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.AnchorResponse;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.AudioChangeParamResponse;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BgMusicResponse;
import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.bean.ChangeSoundResponse;
import com.android.ggpydq.bean.CheckVersionResponse;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.DeviceInfoResponse;
import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.bean.LiveSpeakerV3Response;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.bean.NoticeInfoResponse;
import com.android.ggpydq.bean.OrderStatusResponse;
import com.android.ggpydq.bean.PicExamineResponse;
import com.android.ggpydq.bean.PreservationCountBean;
import com.android.ggpydq.bean.RefundMsgResponse;
import com.android.ggpydq.bean.SampleVoicesResponse;
import com.android.ggpydq.bean.ServiceMessageResponse;
import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.bean.SyncTtsResponse;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.bean.TruemanWorksBean;
import com.android.ggpydq.bean.TruemanWorksResponse;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.bean.UpdateWorksResponse;
import com.android.ggpydq.bean.UserRichResponse;
import com.android.ggpydq.bean.VideoSampleInfoResponse;
import com.android.ggpydq.bean.VideoWatermarkResponse;
import com.android.ggpydq.bean.WorkListResponse;
import com.android.ggpydq.bean.WorkResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app server's answers turned into BaseResponse<T> (each parseX reads one model type), and the
 * request sources that do more than one call: each source runs on the io scheduler and delivers
 * on the main thread.
 */
public final class ApiClient {
    private ApiClient() {
    }

    /** A body without "rc" gives an empty BaseResponse; otherwise Gson reads it as type. */
    private static <T> BaseResponse<T> parse(ResponseBody body, Type type) {
        String json = HashUtils.readBody(body);
        // Gson fills the model through the given Type. A malformed body throws
        // JsonSyntaxException, which inside map or fromCallable reaches onError. The cast is
        // unchecked because generics are erased, so a Type that disagrees with T shows up only as
        // a ClassCastException where the caller reads the model.
        return !json.contains("rc") ? new BaseResponse<>() : (BaseResponse<T>) new Gson().fromJson(json, type);
    }

    /**
     * Builds BaseResponse<model> at runtime, the same Type a TypeToken subclass would give, so a
     * new model needs no Callback class. For example, responseOf(WorkResponse.class) stands for
     * BaseResponse<WorkResponse>.
     */
    private static Type responseOf(Type model) {
        return TypeToken.getParameterized(BaseResponse.class, model).getType();
    }

    /**
     * Nests the element type in List first. responseOfList(SpeakerBean.class) yields
     * BaseResponse<List<SpeakerBean>>, so Gson builds SpeakerBean objects rather than generic
     * maps.
     */
    private static Type responseOfList(Class<?> element) {
        return responseOf(TypeToken.getParameterized(List.class, element).getType());
    }

    // Login and account

    public static BaseResponse<LoginResponse> parseLogin(ResponseBody body) {
        return parse(body, new LoginCallback().getType());
    }

    /** The login with the stored active flag (user info with VIP flags). */
    public static BaseResponse<LoginResponse> parseResult(ResponseBody body) {
        // Reads the same LoginResponse model as parseLogin, through a different Callback type.
        return parse(body, new SessionLoginCallback().getType());
    }

    /** Balance and VIP times. */
    public static BaseResponse<UserRichResponse> parseData(ResponseBody body) {
        return parse(body, new UserRichCallback().getType());
    }

    public static BaseResponse<DeviceInfoResponse> parseTypeH2(ResponseBody body) {
        return parse(body, new DeviceInfoCallback().getType());
    }

    public static BaseResponse<AppBootUpResponse> parseAppBootUp(ResponseBody body) {
        return parse(body, responseOf(AppBootUpResponse.class));
    }

    public static BaseResponse<CheckVersionResponse> parseCheckVersion(ResponseBody body) {
        return parse(body, new CheckVersionCallback().getType());
    }

    // Orders and coupons

    /** A cash order (recharge, uses, character packages). */
    public static BaseResponse<CashOrderResponse> parseTypeK1(ResponseBody body) {
        // parseTypeK1 and parseTypeB0 both yield CashOrderResponse; they differ only in the
        // Callback type handed to parse.
        return parse(body, new CashOrderCallback().getType());
    }

    /** A VIP order. */
    public static BaseResponse<CashOrderResponse> parseTypeB0(ResponseBody body) {
        return parse(body, new CashOrderDetailCallback().getType());
    }

    /** Order status (payment polling). */
    public static BaseResponse<OrderStatusResponse> parsePayload(ResponseBody body) {
        return parse(body, new OrderStatusCallback().getType());
    }

    /** The order cancel answer: only rc and rd are read. */
    public static BaseResponse parseTypeE2(ResponseBody body) {
        return parse(body, new PlainResponseCallback().getType());
    }

    /** The coupons left after taking or using one. */
    public static BaseResponse<List<CouponResponse>> parseCoupons(ResponseBody body) {
        return parse(body, new CouponListType().getType());
    }

    // Catalogues

    public static BaseResponse<List<NoticeInfoResponse>> parseNotices(ResponseBody body) {
        return parse(body, new NoticeListCallback().getType());
    }

    public static BaseResponse<List<SampleVoicesResponse>> parseSampleVoices(ResponseBody body) {
        // For list answers, Gson gives an empty list for [] and leaves the list null when the
        // field is absent.
        return parse(body, responseOfList(SampleVoicesResponse.class));
    }

    public static BaseResponse<List<VideoSampleInfoResponse>> parseVideoSamples(ResponseBody body) {
        return parse(body, new VideoSampleListCallback().getType());
    }

    /** The TTS voices grouped by category. */
    public static BaseResponse<AnchorResponse> parseTypeR(ResponseBody body) {
        return parse(body, responseOf(AnchorResponse.class));
    }

    /** The TTS voice list. */
    public static BaseResponse<List<SpeakerBean>> parseSpeakers(ResponseBody body) {
        return parse(body, responseOfList(SpeakerBean.class));
    }

    public static BaseResponse<List<BgMusicResponse>> parseBgMusic(ResponseBody body) {
        return parse(body, responseOfList(BgMusicResponse.class));
    }

    public static BaseResponse<AudioChangeParamResponse> parseAudioChangeParam(ResponseBody body) {
        return parse(body, responseOf(AudioChangeParamResponse.class));
    }

    public static BaseResponse<ChangeSoundResponse> parseChangeSound(ResponseBody body) {
        return parse(body, responseOf(ChangeSoundResponse.class));
    }

    // Human-voice dubbing

    public static BaseResponse<List<LiveSpeakerV3Response>> parseLiveSpeakers(ResponseBody body) {
        return parse(body, new LiveSpeakerV3ListCallback().getType());
    }

    public static BaseResponse<LiveSpeakerBean> parseLiveSpeaker(ResponseBody body) {
        return parse(body, new LiveSpeakerCallback().getType());
    }

    public static BaseResponse<TruemanWorksResponse> parseTruemanWorks(ResponseBody body) {
        return parse(body, new TruemanWorksCallback().getType());
    }

    /** One human-voice order. */
    public static BaseResponse<TruemanWorksBean> parseTruemanWorkDetail(ResponseBody body) {
        return parse(body, new TruemanWorksBeanCallback().getType());
    }

    public static BaseResponse<UpdateWorksResponse> parseUpdateWorks(ResponseBody body) {
        return parse(body, new UpdateWorksCallback().getType());
    }

    // Works, checks, service chat, tools

    public static BaseResponse<WorkListResponse> parseWorkList(ResponseBody body) {
        return parse(body, responseOf(WorkListResponse.class));
    }

    /** One TTS work. */
    public static BaseResponse<WorkResponse> parseDetail(ResponseBody body) {
        return parse(body, responseOf(WorkResponse.class));
    }

    public static BaseResponse<TextExamineResponse> parseTextExamine(ResponseBody body) {
        return parse(body, new TextExamineCallback().getType());
    }

    public static BaseResponse<List<RefundMsgResponse>> parseRefundMsgs(ResponseBody body) {
        return parse(body, responseOfList(RefundMsgResponse.class));
    }

    public static BaseResponse<List<ServiceMessageResponse>> parseServiceMessages(ResponseBody body) {
        return parse(body, responseOfList(ServiceMessageResponse.class));
    }

    /** A video link's parse result (watermark removal). */
    public static BaseResponse<VideoWatermarkResponse> parseCodeResponse(ResponseBody body) {
        return parse(body, responseOf(VideoWatermarkResponse.class));
    }

    /** Answers whose callers read only rc, rd or the raw model. */
    public static BaseResponse parseBaseResponse(ResponseBody body) {
        return parse(body, new EmptyResponseCallback().getType());
    }

    /** The report submit answer: only rc is read. */
    public static BaseResponse parseTypeE1(ResponseBody body) {
        return parse(body, new GenericResponseCallback().getType());
    }

    // Dispatcher kinds that no caller uses: the model stays untyped.

    public static BaseResponse parseInfo(ResponseBody body) {
        // Each of these returns exactly what parseBaseResponse returns, so changing its Type
        // changes all of them. A typed parser can replace any one of them without touching the
        // others.
        return parseBaseResponse(body);
    }

    public static BaseResponse parseItems(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseRecords(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseEntries(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeB1(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeD(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeEe(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeF0(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeFf(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeGb(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeH(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeI(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeI1(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeIi(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeK(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeLa(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeR2(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeS(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeX(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeY0(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeZ(ResponseBody body) {
        return parseBaseResponse(body);
    }

    public static BaseResponse parseTypeZ0(ResponseBody body) {
        return parseBaseResponse(body);
    }

    // Sources

    private static <T> Observable<T> onIo(Observable<T> source) {
        // subscribeOn puts the request, the map step and any blocking upload on an io thread,
        // where network calls are allowed. observeOn then delivers onNext, onError and onComplete
        // on the Android main thread, so subscribers may touch views.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Reports a follow action; true when the server accepted it. */
    public static Observable<Boolean> follow(String refer, String action) {
        // Retrofit rejects a null value in a FieldMap, so refer and action must both be non-null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("refer", refer);
        params.put("action", action);
        return onIo(ApiService.getInstance().follow(params).map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(ResponseBody body) {
                // Only an rc of exactly "0" counts as accepted. "0".equals also returns false for
                // a null rc, so an answer the parse could not fill yields false rather than
                // throwing.
                return "0".equals(parseBaseResponse(body).getRc());
            }
        }));
    }

    /** Downloads url into the file at path; true once it is written. */
    public static Observable<Boolean> downloadFile(String url, final String path) {
        // The service's download method is marked @Streaming, so the body arrives unbuffered.
        // writeFile copies it in chunks on the io thread instead of holding the whole file in
        // memory.
        return onIo(ApiService.getInstance().download(url).map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(ResponseBody body) throws Exception {
                // writeFile returns true on success and throws on any failure, so the subscriber
                // sees failures in onError and never receives false.
                return writeFile(body, path);
            }
        }));
    }

    static boolean writeFile(ResponseBody body, String path) throws Exception {
        File file = new File(path);
        File dir = file.getParentFile();
        // Creates missing parent folders first. If that fails, the FileOutputStream below throws
        // FileNotFoundException.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Both streams close when the block ends, even after an exception. FileOutputStream
        // without append replaces any existing file at path.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Writes exactly n bytes each time, so a short last read is not padded. A
                // 20,000-byte body read in two full 8192-byte chunks ends with a write of 3,616
                // bytes.
                out.write(buffer, 0, n);
            }
        }
        return true;
    }

    /** Uploads a local file; the model carries its URL on the server. */
    public static Observable<BaseResponse<UniversalUploadResponse>> uploadFile(final String path) {
        // fromCallable defers the upload until subscription, so nothing is sent when this method
        // is called, and a second subscription uploads again. The blocking execute inside runs on
        // the io thread that onIo selects.
        return onIo(Observable.fromCallable(new Callable<BaseResponse<UniversalUploadResponse>>() {
            @Override
            public BaseResponse<UniversalUploadResponse> call() throws Exception {
                // isExamine is null here, so postFile adds no isExamine part to this upload.
                return parse(postFile("file/upload", path, null), new UniversalUploadCallback().getType());
            }
        }));
    }

    /** Sends a picture to the content check; flag is its isExamine field. */
    public static Observable<BaseResponse<PicExamineResponse>> checkImageExamine(final String url, final String flag) {
        // Every caller examines a picture already uploaded, named by the URL the upload answered.
        HashMap<String, Object> params = new HashMap<>();
        params.put("imgurl", url);
        params.put("isExamine", flag);
        // flag must be non-null for the FieldMap. url is sent as imgurl, so this request carries
        // the address and no file bytes.
        return onIo(ApiService.getInstance().examineImage(params)
                .map(new Function<ResponseBody, BaseResponse<PicExamineResponse>>() {
                    @Override
                    public BaseResponse<PicExamineResponse> apply(ResponseBody body) {
                        return parse(body, new PicExamineCallback().getType());
                    }
                }));
    }

    /**
     * A multipart POST of one file. The signing interceptor rebuilds form bodies only, so this goes
     * through a client without it, with did and uid as plain parts.
     */
    private static ResponseBody postFile(String endpoint, String path, String isExamine) throws Exception {
        // OkHttp opens the file only when it writes the body, so a missing or unreadable path
        // fails inside execute, and uploadFile's fromCallable passes that to onError.
        File file = new File(path);
        // did and uid are read from the app preferences with "" as the default, so both parts are
        // always sent, empty when no value has been stored.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("did", AppPrefs.getString2(BaseApplication.appContext, "did", ""))
                .addFormDataPart("uid", AppPrefs.getString2(BaseApplication.appContext, "uid", ""))
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // TextUtils.isEmpty is true for both null and "", so either one leaves the part out.
        if (!TextUtils.isEmpty(isExamine)) {
            builder.addFormDataPart("isExamine", isExamine);
        }
        // baseUrl always ends in "/", so plain concatenation with an endpoint such as
        // "file/upload" yields a well-formed path.
        Request request = new Request.Builder().url(ApiService.Holder.baseUrl() + endpoint)
                .post(builder.build()).build();
        // Each upload builds its own client. It allows up to 60 seconds to connect and up to 60
        // seconds of inactivity on each read or write.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // execute blocks until the response headers arrive. The HTTP status is not checked, so any
        // body goes on to parse, which is what reads it.
        Response response = client.newCall(request).execute();
        return response.body();
    }

    /** The remaining synthesis count of a super VIP. */
    public static Observable<BaseResponse<PreservationCountBean>> getPreservationCount() {
        // Sends no fields of its own.
        return onIo(ApiService.getInstance().getPreservationCount(new HashMap<String, Object>())
                .map(new Function<ResponseBody, BaseResponse<PreservationCountBean>>() {
                    @Override
                    public BaseResponse<PreservationCountBean> apply(ResponseBody body) {
                        return parse(body, new PreservationCountCallback().getType());
                    }
                }));
    }

    public static Observable<BaseResponse<PreservationCountBean>> requestPreservationCount() {
        // Returns the same cold source, so each subscription sends its own request, whichever
        // method produced it.
        return getPreservationCount();
    }

    /** Synthesises text with a TTS voice; the model carries the audio URL and its length. */
    public static Observable<BaseResponse<SyncTtsResponse>> syncTts(String text, String speakerId, String volume,
            String speed, String pitch, String sampleRate, String channel, String format, String emotion,
            String emotionDegree) {
        // The ten values go out under lower-case keys such as speakerid, samplerate and
        // emotiondegree. All of them must be non-null for Retrofit's FieldMap.
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", text);
        params.put("speakerid", speakerId);
        params.put("volume", volume);
        params.put("speed", speed);
        params.put("pitch", pitch);
        params.put("samplerate", sampleRate);
        params.put("channel", channel);
        params.put("format", format);
        params.put("emotion", emotion);
        params.put("emotiondegree", emotionDegree);
        return onIo(ApiService.getInstance().syncTts(params)
                .map(new Function<ResponseBody, BaseResponse<SyncTtsResponse>>() {
                    @Override
                    public BaseResponse<SyncTtsResponse> apply(ResponseBody body) {
                        return parse(body, new SyncTtsType().getType());
                    }
                }));
    }
}
