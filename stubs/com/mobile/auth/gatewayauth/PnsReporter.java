// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth, not served): only the
// members this app calls. No carrier gateway is reachable here, so it never gives a token.
package com.mobile.auth.gatewayauth;

/** The SDK's logging switch; nothing is logged or reported here. */
public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
