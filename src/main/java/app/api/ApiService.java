/*
 * Declares every server endpoint for Retrofit and holds the single proxy built from them. Holder
 * reads the base URL from a system property on each call, and get rebuilds the proxy when that URL
 * changes, so later calls follow a new property value. Each form method turns its map into
 * url-encoded fields and returns a cold Observable: the request is sent on subscription, once per
 * subscriber. Paths have no leading slash, so they resolve beneath the base URL's path.
 */
package app.api;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app server's interface. Every call is a form POST, which ParamSigningInterceptor rewrites
 * into the encrypted req/sec/qf/iv form; the body of every answer is a BaseResponse JSON that the
 * caller parses (ParserDispatcher and friends). GET with a full URL fetches files.
 */
public interface ApiService {

    /**
     * The server's base URL: the system property {@value #BASE_URL_PROPERTY} when set (the tests
     * and the start driver point it at the local stand-in), else the local default.
     */
    String BASE_URL_PROPERTY = "ggpydq.api.base_url";

    /** The one accessor of the service. */
    static ApiService getInstance() {
        // Goes through the synchronized Holder.get, so every call takes a lock and reads the
        // property. After the property changes, it may return a different proxy than the previous
        // call did.
        return Holder.get();
    }

    final class Holder {
        /**
         * Both fields are written together under get's lock. instanceUrl records which base URL
         * the current proxy was built for.
         */
        private static volatile ApiService instance;
        private static volatile String instanceUrl;

        private Holder() {
        }

        /**
         * Public so that ApiClient.postFile builds upload URLs from the same base as this service.
         */
        public static String baseUrl() {
            // The property is read on every call, so setting it later takes effect on the next
            // getInstance.
            String url = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");
            // Retrofit requires a base URL ending in "/". The slash also keeps the last segment: a
            // base path "/api" becomes "/api/", so "user/login" resolves to "/api/user/login"
            // rather than replacing "api".
            return url.endsWith("/") ? url : url + "/";
        }

        /**
         * synchronized makes the check and the build one step, so two threads calling at once
         * build at most one proxy per URL.
         */
        static synchronized ApiService get() {
            String url = baseUrl();
            // A proxy handed out earlier keeps using the URL it was built with, even after this
            // replaces it.
            if (instance == null || !url.equals(instanceUrl)) {
                // GsonConverterFactory is registered, but these methods return raw ResponseBody,
                // which Retrofit hands over without conversion. The RxJava2 adapter turns each
                // call into an Observable.
                instance = new Retrofit.Builder()
                        .baseUrl(url)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(HttpClientFactory.createDefaultClient())
                        .build()
                        .create(ApiService.class);
                // This is recorded only after a successful build, so a failed build, such as one
                // with a malformed URL, leaves the previous pair unchanged and the next call tries
                // again.
                instanceUrl = url;
            }
            return instance;
        }
    }

    // Account and device

    @FormUrlEncoded
    @POST("user/login")
    Observable<ResponseBody> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/rich")
    Observable<ResponseBody> getUserRich(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("device/register")
    Observable<ResponseBody> getDeviceInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/bootup")
    Observable<ResponseBody> getAppBootUp(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/bindPhone")
    Observable<ResponseBody> bindPhone(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/bindAccessToken")
    Observable<ResponseBody> bindAccessToken(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/bindCode")
    Observable<ResponseBody> bindCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/sendSmsCode")
    Observable<ResponseBody> sendSmsCode(@FieldMap Map<String, Object> params);

    /** The image captcha: the answer body is the picture itself. */
    @FormUrlEncoded
    @POST("user/imageCode")
    Observable<ResponseBody> downloadKey(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/update")
    Observable<ResponseBody> updateUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/logOff")
    Observable<ResponseBody> logOff(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/submitTask")
    Observable<ResponseBody> submitTask(@FieldMap Map<String, Object> params);

    /**
     * ApiClient.follow sends refer and action here and treats an rc of "0" as success.
     */
    @FormUrlEncoded
    @POST("user/follow")
    Observable<ResponseBody> follow(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/checkVersion")
    Observable<ResponseBody> checkVersion(@FieldMap Map<String, Object> params);

    /**
     * Returns a plain Call, not an Observable: nothing is sent until the caller executes or
     * enqueues it.
     */
    @FormUrlEncoded
    @POST("app/ossSign")
    Call<ResponseBody> requestOssSign(@FieldMap Map<String, Object> params);

    // Orders, VIP, coupons, bills, invoices

    @FormUrlEncoded
    @POST("order/createCash")
    Observable<ResponseBody> createCashOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("order/createVip")
    Observable<ResponseBody> createVipOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("order/status")
    Observable<ResponseBody> getOrderStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("order/updateStatus")
    Observable<ResponseBody> updateOrderStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("vip/superVipInfo")
    Observable<ResponseBody> getSuperVipInfo(@FieldMap Map<String, Object> params);

    /**
     * ApiClient.getPreservationCount posts an empty map here and parses the answer as
     * PreservationCountBean.
     */
    @FormUrlEncoded
    @POST("vip/preservationCount")
    Observable<ResponseBody> getPreservationCount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("coupon/list")
    Observable<ResponseBody> getCoupons(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("coupon/listByTime")
    Observable<ResponseBody> getCouponsByTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("coupon/operate")
    Observable<ResponseBody> operateCoupon(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bill/cash")
    Observable<ResponseBody> getCashBills(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bill/gold")
    Observable<ResponseBody> getGoldBills(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("invoice/list")
    Observable<ResponseBody> getInvoiceList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("invoice/detail")
    Observable<ResponseBody> getInvoiceDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("invoice/apply")
    Observable<ResponseBody> applyInvoice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("refund/messages")
    Observable<ResponseBody> getRefundMsg(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("refund/send")
    Observable<ResponseBody> sendRefundMsg(@FieldMap Map<String, Object> params);

    // Catalogues

    @FormUrlEncoded
    @POST("home/banners")
    Observable<ResponseBody> getBanners(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("home/notices")
    Observable<ResponseBody> getNotices(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("home/sampleVoices")
    Observable<ResponseBody> getSampleVoices(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("home/videoSamples")
    Observable<ResponseBody> getVideoSamples(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("speaker/anchor")
    Observable<ResponseBody> getAnchor(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("speaker/list")
    Observable<ResponseBody> getSpeakers(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("speaker/collect")
    Observable<ResponseBody> collectSpeaker(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bgmusic/list")
    Observable<ResponseBody> getBgMusicList(@FieldMap Map<String, Object> params);

    // Human-voice dubbing

    @FormUrlEncoded
    @POST("live/speakers")
    Observable<ResponseBody> getLiveSpeakers(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("live/speakerInfo")
    Observable<ResponseBody> getSpeakerInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("live/samples")
    Observable<ResponseBody> getLiveSamples(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("live/createWork")
    Observable<ResponseBody> createLiveWork(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("live/works")
    Observable<ResponseBody> getTruemanWorks(@FieldMap Map<String, Object> params);

    /** One human-voice order (the works detail screen). */
    @FormUrlEncoded
    @POST("live/workDetail")
    Observable<ResponseBody> getTruemanWorkDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("live/updateWorks")
    Observable<ResponseBody> updateWorks(@FieldMap Map<String, Object> params);

    // Text-to-speech works

    @FormUrlEncoded
    @POST("tts/sync")
    Observable<ResponseBody> syncTts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("works/save")
    Observable<ResponseBody> saveWorks(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("works/list")
    Observable<ResponseBody> getWorkList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("works/detail")
    Observable<ResponseBody> getWorkDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("works/update")
    Observable<ResponseBody> updateWork(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("works/documentUrl")
    Observable<ResponseBody> getDocumentUrl(@FieldMap Map<String, Object> params);

    // Content checks, reports, feedback, service chat, tools

    @FormUrlEncoded
    @POST("check/sensitive")
    Observable<ResponseBody> checkSensitive(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("check/text")
    Observable<ResponseBody> examineText(@FieldMap Map<String, Object> params);

    /**
     * ApiClient.checkImageExamine posts imgurl and isExamine here.
     */
    @FormUrlEncoded
    @POST("check/image")
    Observable<ResponseBody> examineImage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("report/submit")
    Observable<ResponseBody> submitReport(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("report/list")
    Observable<ResponseBody> getReportList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("feedback/submit")
    Observable<ResponseBody> submitFeedback(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("service/send")
    Observable<ResponseBody> sendServiceMessage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("tools/parseVideo")
    Observable<ResponseBody> parseVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("tools/audioChangeParam")
    Observable<ResponseBody> getAudioChangeParam(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("tools/changeSound")
    Observable<ResponseBody> changeSound(@FieldMap Map<String, Object> params);

    // Files by full URL

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    @GET
    Observable<ResponseBody> loadImage(@Url String url);
}
