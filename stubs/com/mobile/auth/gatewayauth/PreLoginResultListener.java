// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth, not served): only the
// members this app calls. No carrier gateway is reachable here, so it never gives a token.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
