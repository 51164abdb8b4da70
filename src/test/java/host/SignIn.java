/*
 * Prepares a signed-in app for a test: it resets EventBusManager's static instance, launches
 * SplashActivity and accepts its agreement dialog, then fills in LoginActivity's fields with the
 * SMS code read back from ApiServer. Unlike Session.signIn, it waits fixed times with
 * StandIn.settle instead of polling, and it never checks that sign-in succeeded. lastOrder reads
 * the orders the server dumps.
 */
package host;

import androidx.fragment.app.DialogFragment;

import com.android.ggpydq.view.activity.LoginActivity;
import com.android.ggpydq.view.activity.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yz.studio.ggpydq.R;

import org.robolectric.Robolectric;

import standin.ApiServer;

/** Starts the app and signs a user in through the SMS login screen; reads the server's orders. */
public final class SignIn {
    /** Starts the app as a first launch (consent, boot config), then signs phone in. */
    public static void sms(String phone) throws Exception {
        // A new app start: no pay screen of an earlier test still listens for pay results.
        java.lang.reflect.Field payResults = app.pay.EventBusManager.class.getDeclaredField("instance");
        payResults.setAccessible(true);
        payResults.set(null, null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 100 ms lets the splash show its agreement dialog; until it does, findFragmentByTag gives
        // null and the cast line below throws.
        StandIn.settle(100);
        ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AgreementDialogFragment"))
                .getDialog().findViewById(R.id.tv_sure).performClick();
        StandIn.settle(1500);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPhone.setText(phone);
        // The box is set directly, unlike in Session.signIn, which taps it, so its starting state
        // does not matter.
        login.checkBox.setChecked(true);
        login.tvMsgCode.performClick();
        StandIn.settle(800);
        // The code is read once after 800 ms; if the server holds none yet, null is typed into the
        // field.
        login.etMsgCode.setText(ApiServer.lastSmsCode(phone));
        login.findViewById(R.id.tv_submit).performClick();
        StandIn.settle(1200);
    }

    /** The newest order the server holds. */
    public static JsonObject lastOrder() {
        JsonObject last = null;
        // Entries are walked in the JSON object's order and the last one is kept as the newest;
        // with no orders, null is returned.
        for (java.util.Map.Entry<String, JsonElement> e : JsonParser.parseString(ApiServer.dump("orders")).getAsJsonObject().entrySet()) {
            last = e.getValue().getAsJsonObject();
        }
        return last;
    }
}
