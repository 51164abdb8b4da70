/*
 * Signs OSS content by sending it as "constr" to the backend's sign endpoint and returning the
 * URL-decoded signature. The request uses execute, so signContent blocks the thread that calls it.
 * A body without "rc", a non-"0" rc, a null model or an IOException all make it return the content
 * unchanged.
 */
package com.android.ggpydq.base;

import android.content.Context;

import app.api.ApiService;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.OssSignResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;

import manager.HashUtils;

import retrofit2.Call;

import okhttp3.ResponseBody;

public final class OssSigner extends OSSCustomSignerCredentialProvider {
    @Override
    public final String signContent(String content) {
        Context context = BaseApplication.appContext;
        HashMap params = android.support.v4.media.a_2.v("constr", content);
        Call<ResponseBody> call = ApiService.getInstance().requestOssSign(params);
        try {
            String body = HashUtils.readString((ResponseBody) call.execute().body());
            // A body without "rc" is not parsed as a response envelope.
            if (!body.contains("rc")) {
                return content;
            }
            BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(body, new SignResponseType().getType());
            // Only rc "0" with a non-null model yields a signature, decoded as UTF-8.
            if ("0".equals(baseResponse.getRc())) {
                OssSignResponse ossSignResponse = (OssSignResponse) baseResponse.getModel();
                if (ossSignResponse != null) {
                    return URLDecoder.decode(ossSignResponse.getSign(), "UTF-8");
                }
            }
            return content;
        } catch (IOException e) {
            e.printStackTrace();
            return content;
        }
    }
}
