/*
 * Agreement dialog click listener that keeps the SplashActivity it was constructed with; the shown
 * code only stores that reference.
 */
package app.callback;

import com.android.ggpydq.view.activity.SplashActivity;
import com.android.ggpydq.view.dialog.AgreementAgainFragment;

public final class SplashAgreementListener implements AgreementAgainFragment.OnClickAgreementListener{
    public final SplashActivity splashActivity;
    
    public SplashAgreementListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
