/*
 * Test helpers that drive the app as a user would, against the ApiServer. signIn walks the login
 * screen and reads back the SMS code the server recorded, and paidOrder creates an order through
 * ApiService, then marks it paid on the server. click, tapRow and next move between screens. until
 * and click run StandIn.settle, so the app's callbacks only happen while a helper waits.
 * ButterKnife's debounce flag is static and survives between tests, so tapsEnabled has to run
 * before a test's first tap.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.api.ApiService;
import app.util2.AppPrefs;
import com.android.ggpydq.bean.BaseResponse;
import app.dispatch.MediaDispatcher;

import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.view.activity.LoginActivity;
import com.yz.studio.ggpydq.R;

import org.robolectric.Robolectric;

import java.util.HashMap;

import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** A signed-in user with paid orders, made through the app's own screens and calls. */
public final class Session {
    /** Signs in by SMS code on the login screen, as a user would. */
    public static void signIn(String phone) throws Exception {
        // Without this, a debounce left over from an earlier test can make the performClick calls
        // below do nothing.
        tapsEnabled();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_msg_code).performClick();
        // The code request goes out asynchronously and the server records a code only when it
        // arrives, so this polls for it rather than reading it at once.
        until(() -> ApiServer.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_msg_code)).setText(ApiServer.lastSmsCode(phone));
        // One tap toggles the agreement box, so this assumes the screen opens with it unchecked.
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.tv_submit).performClick();
        until(() -> AppPrefs.isLoggedIn(login));
        // until also returns when 15 s pass without the condition, so success is checked again
        // here; the message carries the latest toast and the code to show why it failed.
        if (!AppPrefs.isLoggedIn(login)) {
            throw new AssertionError("not signed in: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                    + " code " + ApiServer.lastSmsCode(phone));
        }
    }

    /**
     * Call first in a test: a tap an earlier test left being debounced (its re-enabling was dropped
     * with that test's main looper) must not swallow this test's taps.
     */
    public static void tapsEnabled() throws Exception {
        // The field is static, so it is read with reflection and set with null as the receiver.
        java.lang.reflect.Field debounced = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounced.setAccessible(true);
        debounced.set(null, true);
    }

    /** Lets the app work until the condition holds (a busy machine may take a while), at most 15 s. */
    public static void until(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        // The condition is polled between settle(50) calls, so roughly every 50 to 70 ms, until it
        // holds or the deadline passes.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            StandIn.settle(50);
        }
        // One more settle after the loop lets work that the met condition triggers, such as a
        // follow-up screen or toast, run before the caller goes on.
        StandIn.settle(50);
    }

    /** The server's newest record in store whose field has the value, as JSON text ("" if none). */
    public static String record(String store, String field, String value) {
        // Later matches overwrite earlier ones, so the last matching element of the dumped array
        // wins, and the newest record is taken to be the last one.
        String found = "";
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(ApiServer.dump(store)).getAsJsonArray()) {
            // Records lacking the field are skipped; the field is compared as text, so a numeric 5
            // matches "5", while a field holding an object, array or null makes getAsString throw.
            if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) {
                found = e.toString();
            }
        }
        return found;
    }

    /** Places a cash order through the app's API and has the wallet pay it; returns its id. */
    public static String paidOrder(String rmb, String jb) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("crgtype", "1");
        params.put("paytype", "1");
        params.put("rmb", rmb);
        params.put("jb", jb);
        params.put("ordername", "购买金币");
        // blockingFirst makes the test thread wait for the HTTP reply; whatever dispatch1 maps it
        // to is cast to BaseResponse, whose model is null when the order is refused.
        BaseResponse answer = (BaseResponse) ApiService.getInstance().createCashOrder(params)
                .map(MediaDispatcher.dispatch1).blockingFirst();
        if (answer.getModel() == null) {
            throw new AssertionError("order refused: " + answer.getRc() + " " + answer.getRd());
        }
        String crgid = ((CashOrderResponse) answer.getModel()).getCrgid();
        // The order is paid on the server side by its id, without going through any pay screen.
        ApiServer.markOrderPaid(crgid);
        return crgid;
    }

    /** A tap, then the main looper runs (the debounced buttons take the next tap only then). */
    public static void click(android.view.View view) throws Exception {
        view.performClick();
        StandIn.settle(50);
    }

    /** Taps row n of a list, laid out as on a screen. */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int n) {
        // measure(0, 0) passes unspecified specs, and the fixed 1080x1920 layout gives the list a
        // screen-sized area so that it creates holders for the rows in view; a row beyond that
        // area has no holder, and the call below throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    /** Builds the activity that from started last, with the intent it started it with. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so a second call sees the activity started
        // after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent, or one for another class, fails and names what was started rather than
        // building the wrong screen.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", got " + intent);
        }
        // The intent is passed on so the new activity reads the extras that from gave it, as it
        // would on a device.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
