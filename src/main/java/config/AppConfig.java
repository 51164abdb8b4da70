/*
 * Global settings kept as public mutable static fields. WXEntryActivity reads wechatAppId when it
 * creates the WeChat API, so a change reaches only API instances created after it. ossEndpoint
 * takes ApiService.Holder.baseUrl() once, when the class loads.
 */
package config;

import app.api.ApiService;

/**
 * The app's settings. The WeChat app id, the login secret and the OSS endpoint are replaced by the
 * boot config the server sends (SplashActivity's boot-up request); until then OSS talks to the
 * app's own server.
 */
public final class AppConfig {
    public static String wechatAppId = "wx_app_id";
    public static String aliLoginSecret = "";
    public static String ossEndpoint = ApiService.Holder.baseUrl();
    public static String AUTH_SDK_INFO = "";

    /**
     * Stands for the build's own string decoder, which hides the app's strings from a reader. It is
     * not rebuilt: every call fails, and its callers fall back as their comments say.
     */
    public static byte[] decode(String encoded) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
