/*
 * Rewrites each outgoing POST into an encrypted form body. Common fields (timestamp t, channel qd,
 * and the stored bimei, simei, did, uid and ver values from AppPrefs) are merged with the caller's
 * form fields, and four known JSON-valued fields are parsed into objects. Everything is then
 * serialized into one JSON object, encrypted under a fresh RequestCipher key, and sent with that
 * key encrypted by KeyEncryptor. Requests with any other method pass through unchanged.
 */
package app.net;

import app.util2.AppPrefs;
import app.util2.TimeUtils;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.CrtLiveWorkRequest;
import com.android.ggpydq.bean.InvoiceBean;
import com.android.ggpydq.bean.MakeWorksRequest;
import com.android.ggpydq.bean.ReportSensitiveRequest;
import com.google.gson.Gson;

import crypto.ByteEncoder;
import crypto.RequestCipher;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import security.KeyEncryptor;

public final class ParamSigningInterceptor implements Interceptor {
    /**
     * Content type of the rebuilt body, which is a URL-encoded form string in UTF-8.
     */
    public static final MediaType FORM_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    public ParamSigningInterceptor() {
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        String signedUrl = "";
        FormBody.Builder builder;
        if ("POST".equals(method)) {
            RequestBody body = request.body();
            builder = new FormBody.Builder();
            // Common fields are added before the caller's fields, so a caller field with the same
            // name lands later in the form.
            String time = TimeUtils.format(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS);
            builder.add("t", time);
            String channel = AppPrefs.getChannel(BaseApplication.appContext);
            builder.add("qd", channel);
            // Missing preferences default to an empty string, so every common key is always
            // present.
            String bimei = AppPrefs.getString2(BaseApplication.appContext, "bimei", "");
            builder.add("bimei", bimei);
            String simei = AppPrefs.getString2(BaseApplication.appContext, "simei", "");
            builder.add("simei", simei);
            String did = AppPrefs.getString2(BaseApplication.appContext, "did", "");
            builder.add("did", did);
            String uid = AppPrefs.getString2(BaseApplication.appContext, "uid", "");
            builder.add("uid", uid);
            String appVersion = AppPrefs.getString2(BaseApplication.appContext, "app_version", "");
            builder.add("ver", appVersion);
            ArrayList<MakeWorksRequest> list = new ArrayList<>();
            List<InvoiceBean> list2 = new ArrayList<>();
            List<ReportSensitiveRequest> list3 = new ArrayList<>();
            CrtLiveWorkRequest model = null;
            // Only FormBody bodies contribute fields; any other body type, or no body, leaves just
            // the common fields.
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    String name = formBody.encodedName(i);
                    if ("make_works_request".equals(name)) {
                        // JSON-valued fields are parsed rather than copied; a JSON null value
                        // makes fromJson return null, which the null checks below tolerate.
                        list = new Gson().fromJson(formBody.value(i), new MakeWorksListType().getType());
                    } else if ("live_works_request".equals(name)) {
                        model = new Gson().fromJson(formBody.value(i), CrtLiveWorkRequest.class);
                    } else if ("invoice_list".equals(name)) {
                        list2 = new Gson().fromJson(formBody.value(i), new InvoiceListType().getType());
                    } else if ("sensitiveListRequest".equals(name)) {
                        list3 = new Gson().fromJson(formBody.value(i), new SensitiveListType().getType());
                    } else {
                        // addEncoded keeps the already-encoded name and value as they are, so
                        // nothing is encoded twice; the copy into the map reads them back decoded.
                        builder.addEncoded(name, formBody.encodedValue(i));
                    }
                }
            }
            FormBody newForm = builder.build();
            HashMap<String, Object> hashMap = new HashMap<>();
            if (newForm != null) {
                try {
                    for (int i = 0; i < newForm.size(); i++) {
                        // Duplicate names collapse to the last value: with t=now added first and
                        // the caller's own t after it, the map keeps the caller's t.
                        hashMap.put(newForm.name(i), newForm.value(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // All three lists share the key list, so when several are non-empty the later put
            // wins: sensitive reports override invoices, which override make-works requests.
            if (list != null && list.size() > 0) {
                hashMap.put("list", list);
            }
            if (model != null) {
                hashMap.put("model4LiveWork", model);
            }
            if (list2 != null && list2.size() > 0) {
                hashMap.put("list", list2);
            }
            if (list3 != null && list3.size() > 0) {
                hashMap.put("list", list3);
            }
            String json = new Gson().toJson(hashMap);
            String channel2 = AppPrefs.getChannel(BaseApplication.appContext);
            String appVersion2 = AppPrefs.getString2(BaseApplication.appContext, "app_version", "");
            try {
                // A new key is made for each request; the key bytes (default charset) are
                // encrypted and turned into text by ByteEncoder for sec.
                String aesKey = RequestCipher.generateKey();
                String aes = RequestCipher.encrypt(json, aesKey);
                String signedUrl2 = ByteEncoder.encodeToString(KeyEncryptor.encrypt(aesKey.getBytes()));
                StringBuilder sb = new StringBuilder();
                sb.append("req=");
                sb.append(URLEncoder.encode(aes, "UTF-8"));
                sb.append("&sec=");
                sb.append(URLEncoder.encode(signedUrl2, "UTF-8"));
                // Channel and app version are appended as they are, without URL encoding, unlike
                // req and sec.
                sb.append("&qf=");
                sb.append(channel2);
                sb.append("&iv=");
                sb.append(appVersion2);
                signedUrl = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
            // signedUrl is never null here, so every POST body is replaced, with an empty form
            // when encryption failed.
            if (!(signedUrl == null)) {
                request = request.newBuilder().post(RequestBody.create(FORM_TYPE, signedUrl)).build();
            }
        } else {
            "GET".equals(method);
        }
        // Non-POST requests reach the chain exactly as they arrived.
        return chain.proceed(request);
    }
}
