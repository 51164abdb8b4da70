/*
 * A static pass-through that keeps no state, so each call forwards the answer again.
 */
package consent;

import app.analytics.CommonUtils;

/**
 * Passes the user's answer to the privacy agreement on to the analytics SDK.
 */
public final class PrivacyConsent {
    public static void setAgreed(boolean agreed) {
        CommonUtils.submitPolicyGrant(agreed);
    }
}
