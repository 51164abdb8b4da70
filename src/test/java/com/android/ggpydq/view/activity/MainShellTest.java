/*
 * Tests MainActivity's shell: tab switching and fragment visibility, the two-press back exit, the
 * offered update from dialog to installer intent, the one-time ban tips dialog, and the coupon
 * VipDialog for signed-in users. Dialogs are found through shown, which scans every dialog
 * Robolectric recorded and can narrow to those whose context unwraps to a given activity. Settle
 * calls give asynchronous answers time to arrive before assertions. Preferences written by one
 * MainActivity decide what the next one shows, so the tips and coupon tests build a second screen
 * to check that.
 */
package com.android.ggpydq.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import app.dialog.ConfirmDialog;
import app.dialog.UpdateDialog;
import app.dialog.VipDialog;
import app.util2.AppPrefs;
import app.util2.FileUtils2;

import com.yz.studio.ggpydq.R;

import host.SignIn;
import host.StandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell: tabs, leaving, the offered update, the ban tips and the coupon dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void device() throws Exception {
        StandIn.device(); // this test's device, with the click debounce re-armed
    }

    /**
     * With no owner, any showing dialog of the kind matches, including one over another activity.
     */
    public static <T extends Dialog> T shown(Class<T> kind) {
        return shown(kind, null);
    }

    /**
     * A showing dialog of this kind, over owner when given (a main screen of an earlier test still
     * hears the app's events and may show its own).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T shown(Class<T> kind, android.app.Activity owner) {
        // Returns the first match in ShadowDialog's recorded order, or null when none of the kind
        // is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            // Unwraps ContextWrapper layers until an Activity or a plain context is reached;
            // skipped when owner is null, since c is then never compared.
            while (owner != null && c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            // c == owner compares identity, so a dialog over another instance of the same activity
            // class does not match.
            if (kind.isInstance(d) && d.isShowing() && (owner == null || c == owner)) {
                return (T) d;
            }
        }
        return null;
    }

    private static void backKey(MainActivity main) {
        // Sends a whole press, down then up.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At start the Make tab is checked and its fragment is visible.
        assertTrue(main.rbMake.isChecked());
        assertTrue(main.makeFragment.isVisible());
        main.rbMine.performClick();
        StandIn.settle(300);
        assertSame(main.mineFragment, main.currentFragment);
        assertTrue(main.mineFragment.isVisible());
        // Switching hides the previous fragment rather than removing it, so after every tab is
        // visited the home and human fragments are still added.
        assertTrue(main.makeFragment.isHidden());
        main.rbHome.performClick();
        main.rbHuman.performClick();
        main.rbWorks.performClick();
        StandIn.settle(300);
        assertTrue(main.worksFragment.isVisible());
        assertTrue(main.homeFragment.isAdded() && main.humanFragment.isAdded());
        // The first back press only shows the exit toast; the second finishes the activity.
        backKey(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        backKey(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOfferedUpdateDownloadsAndGoesToTheInstaller() throws Exception {
        // The app's folders are fixed when first used; this test's storage is put where they point.
        ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(FileUtils2.rootDir));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update offer arrives during this settle, before the dialog is looked for.
        StandIn.settle(1000);
        UpdateDialog update = shown(UpdateDialog.class, main);
        assertNotNull(update);
        // Confirming does not download in place; it starts UpdateActivity with an "url" extra
        // ending in ".apk".
        update.findViewById(R.id.tv_sure).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url").endsWith(".apk"));
        // Storage permissions are granted before UpdateActivity is built from the captured intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        // After 3000 ms the next started activity is the install view, carrying the
        // package-archive MIME type.
        StandIn.settle(3000);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A non-empty file at apkPath shows that bytes were written.
        assertTrue(new File(activity.apkPath).length() > 0);
    }

    @Test
    public void banTipsShowUntilAccepted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a fresh device the tips dialog is showing over main straight after setup, with no
        // settle.
        ConfirmDialog tips = shown(ConfirmDialog.class, main);
        assertNotNull(tips);
        tips.findViewById(R.id.tv_sure).performClick();
        // Accepting stores "ban_tips" as true; the second MainActivity reads it and shows no tips.
        assertTrue(AppPrefs.getBoolean2(RuntimeEnvironment.getApplication(), "ban_tips", false));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shown(ConfirmDialog.class, again));
    }

    private static MainActivity mainWithCoupon(String phone) throws Exception {
        SignIn.sms(phone); // the app's start stores the boot config (the VIP tiers)
        // Drops the activities that signing in started, so later getNextStartedActivity calls see
        // only this main's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 1500 ms lets the coupon offer arrive before VipDialog is looked for.
        StandIn.settle(1500);
        return main;
    }

    @Test
    public void takingTheCouponOpensVip() throws Exception {
        MainActivity main = mainWithCoupon("13900001111");
        VipDialog coupon = shown(VipDialog.class, main);
        assertNotNull(coupon);
        // Taking the coupon toasts success and starts OpenVipActivity, whose intent then builds
        // the page checked below.
        coupon.findViewById(R.id.tv_sure).performClick();
        StandIn.settle(800);
        assertEquals("恭喜您，领取成功", ShadowToast.getTextOfLatestToast());
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenVipActivity.class.getName(), vip.getComponent().getClassName());
        // The claimed coupon is usable: the month tier shows its discount and the order carries it.
        OpenVipActivity page = Robolectric.buildActivity(OpenVipActivity.class, vip).setup().get();
        StandIn.settle(1500);
        assertEquals("以13元开通（优惠5元)", page.tvCommonConfirm.getText().toString());
        page.tvCommonConfirm.performClick();
        StandIn.settle(1500);
        // The order's extdata holds the coupon id as a JSON string.
        assertEquals("{\"yhqid\":\"c1001\"}", SignIn.lastOrder().get("extdata").getAsString());
    }

    @Test
    public void givingUpTheCouponStaysAndItIsNotOfferedAgain() throws Exception {
        MainActivity main = mainWithCoupon("13900002222");
        // Giving up toasts and starts no activity.
        shown(VipDialog.class, main).findViewById(R.id.tv_cancel).performClick();
        StandIn.settle(800);
        assertEquals("您已放弃优惠", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // A new main screen shows no VipDialog even after a 1500 ms settle, so the refusal is
        // remembered for this user.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(1500);
        assertNull(shown(VipDialog.class, again));
    }
}
