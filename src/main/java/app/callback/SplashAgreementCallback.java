/*
 * Keeps a reference to the splash activity for the agreement dialog's click listener and declares
 * no methods of its own.
 */
package app.callback;

import com.android.ggpydq.view.activity.SplashActivity;
import com.android.ggpydq.view.dialog.AgreementDialogFragment;

public final class SplashAgreementCallback implements AgreementDialogFragment.OnClickAgreementListener {
    public final SplashActivity activity;

    public SplashAgreementCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
