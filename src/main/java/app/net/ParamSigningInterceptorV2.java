package app.net;

import app.util2.AppPrefs;
import app.util2.TimeUtils;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.CrtLiveWorkRequest;
import com.android.ggpydq.bean.InvoiceBean;
import com.android.ggpydq.bean.MakeWorksRequest;
import com.google.gson.Gson;

import crypto.ByteEncoder;
import crypto.RequestCipher;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import security.KeyEncryptor;

/**
 * Rewrites each outgoing POST into an encrypted form body, and lets every other method through
 * untouched. It adds the timestamp, channel and stored identifiers from AppPrefs ahead of the
 * caller's form fields. It parses make_works_request, live_works_request and invoice_list from
 * JSON, and copies any other field as text. The merged values are serialized into one JSON object,
 * encrypted, and posted as req, sec, qf and iv.
 */
public final class ParamSigningInterceptorV2 implements Interceptor {
    /**
     * Content type of the rebuilt body, which is a URL-encoded form string in UTF-8.
     */
    public static final MediaType FORM_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    public ParamSigningInterceptorV2() {
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        String signedUrl;
        Request request = chain.request();
        String method = request.method();
        if ("POST".equals(method)) {
            RequestBody body = request.body();
            FormBody.Builder builder = new FormBody.Builder();
            String commonParam = TimeUtils.format(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS);
            // Common fields come first, so a caller field of the same name follows them and
            // overwrites the common value in the map below.
            builder.add("t", commonParam);
            String channel2 = AppPrefs.getChannel(BaseApplication.appContext);
            builder.add("qd", channel2);
            // Absent preferences become empty strings, so each common key is always sent.
            String bimei = AppPrefs.getString2(BaseApplication.appContext, "bimei", "");
            builder.add("bimei", bimei);
            String simei = AppPrefs.getString2(BaseApplication.appContext, "simei", "");
            builder.add("simei", simei);
            String did = AppPrefs.getString2(BaseApplication.appContext, "did", "");
            builder.add("did", did);
            String uid = AppPrefs.getString2(BaseApplication.appContext, "uid", "");
            builder.add("uid", uid);
            String appVersion2 = AppPrefs.getString2(BaseApplication.appContext, "app_version", "");
            builder.add("ver", appVersion2);
            ArrayList<MakeWorksRequest> list3 = new ArrayList<>();
            ArrayList<InvoiceBean> list4 = new ArrayList<>();
            CrtLiveWorkRequest model = null;
            // Bodies that are not FormBody, including a missing body, contribute no fields.
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    String name = formBody.encodedName(i);
                    if ("make_works_request".equals(name)) {
                        // A JSON null value yields null from Gson, hence the null checks when the
                        // lists are merged.
                        list3 = new Gson().fromJson(formBody.value(i), new MakeWorksListTypeCopy().getType());
                    } else if ("live_works_request".equals(name)) {
                        model = new Gson().fromJson(formBody.value(i), CrtLiveWorkRequest.class);
                    } else if ("invoice_list".equals(name)) {
                        list4 = new Gson().fromJson(formBody.value(i), new InvoiceListTypeCopy().getType());
                    } else {
                        // Copied encoded, so values are not encoded a second time; name and value
                        // read them back decoded for the map.
                        builder.addEncoded(name, formBody.encodedValue(i));
                    }
                }
            }
            FormBody newForm = builder.build();
            HashMap<String, Object> hashMap = new HashMap<>();
            if (newForm != null) {
                try {
                    for (int i2 = 0; i2 < newForm.size(); i2++) {
                        // Repeated names keep only their last value in the map.
                        hashMap.put(newForm.name(i2), newForm.value(i2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Both lists use the key list; when both are non-empty, the invoice list replaces the
            // make-works list.
            if (list3 != null && list3.size() > 0) {
                hashMap.put("list", list3);
            }
            if (model != null) {
                hashMap.put("model4LiveWork", model);
            }
            if (list4 != null && list4.size() > 0) {
                hashMap.put("list", list4);
            }
            // Produces one flat JSON object of strings plus the optional list and model4LiveWork
            // entries.
            String json = new Gson().toJson(hashMap);
            String channel3 = AppPrefs.getChannel(BaseApplication.appContext);
            String appVersion3 = AppPrefs.getString2(BaseApplication.appContext, "app_version", "");
            try {
                // req is the JSON encrypted under a fresh per-request key; sec carries that key
                // encrypted by KeyEncryptor. Both are URL-encoded.
                String aesKey = RequestCipher.generateKey();
                String aes = RequestCipher.encrypt(json, aesKey);
                // Channel and version are appended without URL encoding.
                signedUrl = "req=" + URLEncoder.encode(aes, "UTF-8") + "&sec=" + URLEncoder.encode(ByteEncoder.encodeToString(KeyEncryptor.encrypt(aesKey.getBytes())), "UTF-8") + "&qf=" + channel3 + "&iv=" + appVersion3;
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
                // Setting an empty string keeps signedUrl assigned, so the POST is still rebuilt,
                // with an empty body.
                signedUrl = "";
            }
            if (!(signedUrl == null)) {
                request = request.newBuilder().post(RequestBody.create(FORM_TYPE, signedUrl)).build();
            }
        } else {
            "GET".equals(method);
        }
        // Non-POST requests are passed on exactly as received.
        return chain.proceed(request);
    }
}
