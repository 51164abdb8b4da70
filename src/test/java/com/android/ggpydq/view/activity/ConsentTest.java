/*
 * Covers SplashActivity's first-launch consent. Agreeing writes the launch flags and starts
 * MainActivity. Two refusals finish the splash. Once first_launch is false, the dialog is skipped.
 * shown idles the main looper before looking up a dialog fragment by tag, and started activities
 * are read from the application's shadow.
 */
package com.android.ggpydq.view.activity;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import app.util2.AppPrefs;

import com.yz.studio.ggpydq.R;

import host.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first launch asks for consent; agreeing records it and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static DialogFragment shown(SplashActivity activity, String tag) {
        // Showing a DialogFragment is committed through the main looper; without this idle, the
        // tag lookup would return null even when the dialog was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void agreeingRecordsConsentAndOpensMain() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment dialog = shown(activity, "AgreementDialogFragment");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both flags default to true when absent, so reading false proves the agreement wrote
        // them.
        assertFalse(AppPrefs.getBoolean2(activity, "first_launch", true));
        assertFalse(AppPrefs.getBoolean2(activity, "first_apply", true));
        // The start of MainActivity is only recorded on the application's shadow, not performed.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The boot config and the device id come from the server.
        StandIn.settle(1500);
        assertTrue(AppPrefs.getString2(activity, "app_config", "").contains("wxappid"));
        assertFalse(AppPrefs.getString2(activity, "did", "").isEmpty());
    }

    @Test
    public void refusingTwiceLeaves() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first refusal does not leave; it replaces the agreement with AgreementAgainFragment.
        shown(activity, "AgreementDialogFragment").getDialog().findViewById(R.id.tv_cancel).performClick();
        DialogFragment again = shown(activity, "AgreementAgainFragment");
        assertNotNull(again);
        again.getDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the second refusal the splash finishes. first_launch still reads its default true,
        // so the next launch asks again.
        assertTrue(activity.isFinishing());
        assertTrue(AppPrefs.getBoolean2(activity, "first_launch", true));
    }

    @Test
    public void laterLaunchSkipsTheDialog() {
        // The flag is written on the application before the activity is built, so the splash sees
        // it during setup.
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "first_launch", false);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A null lookup after idling proves no agreement dialog was shown.
        assertNull(shown(activity, "AgreementDialogFragment"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
