// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth, not served): only the
// members this app calls. No carrier gateway is reachable here, so it never gives a token.
package com.mobile.auth.gatewayauth;

/** How the sign-in page would look; this stand-in shows no page. */
public class AuthUIConfig {
    private final boolean privacyState;

    private AuthUIConfig(Builder builder) {
        this.privacyState = builder.privacyState;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public static class Builder {
        private boolean privacyState;

        /** Whether the privacy box starts checked. */
        public Builder setPrivacyState(boolean checked) {
            this.privacyState = checked;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
