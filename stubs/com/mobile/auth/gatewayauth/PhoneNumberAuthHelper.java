// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth, not served): only the
// members this app calls. No carrier gateway is reachable here, so it never gives a token.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-click sign-in with the SIM's number. This host has no carrier network, so the environment
 * check answers false and every token request fails through the listener; the app then offers its
 * SMS-code sign-in.
 */
public class PhoneNumberAuthHelper {
    /** The code every failure carries: no carrier network to sign in through. */
    public static final String CODE_ENV_UNAVAILABLE = "env_unavailable";
    private static final String MESSAGE = "number sign-in is not available on this device";

    private TokenResultListener tokenListener;
    private final PnsReporter reporter = new PnsReporter();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.tokenListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /**
     * The info is ignored here; the real SDK takes it as the key it authenticates with.
     */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.tokenListener = listener;
    }

    /** There is no sign-in page to style. */
    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /** There is no sign-in page to click. */
    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** Whether sign-in by number can work here: it can't. */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", failure());
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (tokenListener != null) {
            // This fails at once, on the calling thread, before getLoginToken returns; the real
            // SDK opens its page and reports later through the listener.
            tokenListener.onTokenFailed(failure());
        }
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private static String failure() {
        try {
            return new JSONObject().put("code", CODE_ENV_UNAVAILABLE).put("msg", MESSAGE).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
