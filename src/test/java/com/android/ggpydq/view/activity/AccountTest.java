/*
 * Robolectric tests that drive the account screens by tapping their views, then check toasts,
 * started intents, AppPrefs and the tables ApiServer holds. StandIn.start runs once per class and
 * StandIn.device before each test, and StandIn.settle runs before checks on server state or
 * toasts. Tests that need an account sign in through LoginTest.signIn under their own number, so a
 * users-table check cannot match another test's account.
 */
package com.android.ggpydq.view.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.db.SqlStatementWrapper;
import app.dialog.ConfirmDialog2;
import app.util2.AppPrefs;

import com.android.ggpydq.greendao.entity.ServiceMessageEntity;
import com.yz.studio.ggpydq.R;

import host.StandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens: bind phone, user info, log off, settings, about, app info, version. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void device() throws Exception {
        StandIn.device(); // this test's device, with the click debounce re-armed
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views are bound and clickable.
     */
    private static <T extends Activity> T open(Class<T> kind, Intent intent) {
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> kind) {
        return open(kind, new Intent());
    }

    /** A tap, then the main looper runs (the debounced click listeners re-arm there). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps tv_sure on the ConfirmDialog2 that MainShellTest.shown returns, for actions that ask
     * before acting.
     */
    private static void confirm() {
        tap(MainShellTest.shown(ConfirmDialog2.class).findViewById(R.id.tv_sure));
    }

    /**
     * Names the next started activity by simple class name, or by action for an implicit intent
     * such as ACTION_VIEW; the regex strips up to the last dot, so a.b.AboutActivity gives
     * AboutActivity. Each call consumes one intent, and with none pending next is null and this
     * throws.
     */
    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static boolean loggedIn() {
        return AppPrefs.isLoggedIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void bindPhoneMovesTheAccountToTheNewNumber() throws Exception {
        LoginTest.signIn("13700001111", new Intent());
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        bind.etPhone.setText("13700002222");
        // The code request makes ApiServer issue a code for the new number, which lastSmsCode
        // reads back so it can be typed in.
        tap(bind.tvMsgCode);
        StandIn.settle(800);
        bind.etMsgCode.setText(ApiServer.lastSmsCode("13700002222"));
        tap(bind.findViewById(R.id.tv_submit));
        StandIn.settle(800);
        // Both the local user_info and the server's users table must hold the new number, and the
        // screen closes.
        assertTrue(AppPrefs.getString2(bind, "user_info", "").contains("13700002222"));
        assertTrue(ApiServer.dump("users").contains("13700002222"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void userInfoSavesTheNicknameBindsWeChatAndLogsOut() throws Exception {
        LoginTest.signIn("13700003333", new Intent());
        UserInfoActivity info = open(UserInfoActivity.class);
        View save = info.findViewById(R.id.common_tv_right);
        // An unchanged nickname and an empty one each end in a toast only; the new name is checked
        // on the server after settle.
        assertEquals("您未修改用户名", clickToast(save));
        info.etNickName.setText("");
        assertEquals("请输入用户名", clickToast(save));
        info.etNickName.setText("小明");
        tap(save);
        StandIn.settle(800);
        assertTrue(ApiServer.dump("users").contains("小明"));
        assertEquals("未绑定", info.tvWeChat.getText().toString());
        assertEquals("您还没有安装微信", clickToast(info.tvWeChat));
        tap(info.tvMobile); // bound: stays
        // getNextStartedActivity pops queued intents, so null also shows that no tap on this
        // screen so far started anything.
        assertEquals(null, shadowOf(info).getNextStartedActivity());
        // Log out asks first; confirming clears the login and finishes the screen.
        tap(info.tvLogOut);
        confirm();
        assertFalse(loggedIn());
        assertTrue(info.isFinishing());
    }

    /**
     * Unlike tap, this waits with StandIn.settle before reading the newest toast; if the click
     * showed none, an older toast's text comes back.
     */
    private static String clickToast(View v) throws Exception {
        v.performClick();
        StandIn.settle(300);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void logOffDeletesTheAccountAndSignsOut() throws Exception {
        LoginTest.signIn("13700004444", new Intent());
        LogOffActivity logOff = open(LogOffActivity.class);
        // Confirmed log off removes the number from the server's users table and signs out
        // locally.
        tap(logOff.findViewById(R.id.tv_log_off));
        confirm();
        StandIn.settle(800);
        assertFalse(loggedIn());
        assertFalse(ApiServer.dump("users").contains("13700004444"));
        assertTrue(logOff.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheirScreensAndClearTheCache() throws Exception {
        // Opened signed out, the screen hides both log-out and log-off rows; a new instance after
        // signIn shows log off.
        SettingsActivity signedOut = open(SettingsActivity.class);
        assertEquals(View.GONE, signedOut.tvLogOut.getVisibility());
        assertEquals(View.GONE, signedOut.tvLogOff.getVisibility());
        LoginTest.signIn("13700005555", new Intent());
        SettingsActivity settings = open(SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.tvLogOff.getVisibility());
        // Each tap is checked at once, since started consumes one intent per call.
        tap(settings.findViewById(R.id.tv_about));
        assertEquals("AboutActivity", started(settings));
        tap(settings.findViewById(R.id.tv_app));
        assertEquals("AppInfoActivity", started(settings));
        tap(settings.findViewById(R.id.tv_update));
        assertEquals("VersionActivity", started(settings));
        tap(settings.findViewById(R.id.tv_share));
        assertEquals("WebViewActivity", started(settings));
        tap(settings.tvLogOff);
        assertEquals("LogOffActivity", started(settings));

        ((session.DaoSession) SqlStatementWrapper.getInstance().daoSession).serviceMessageEntityDao
                .insert(new ServiceMessageEntity(null, "text", "hi", "", "", false));
        // With a saved service message and a file in the cache directory, clear cache must remove
        // both the file and the table's rows.
        File cached = new File(settings.getCacheDir(), "old.bin");
        assertTrue(cached.createNewFile());
        tap(settings.findViewById(R.id.tv_clear_cache));
        confirm();
        StandIn.settle(300);
        assertEquals("缓存已全部清除", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // count queries the table, so 0 means the rows were deleted, not just cached objects
        // dropped.
        assertEquals(0, ((session.DaoSession) SqlStatementWrapper.getInstance().daoSession).serviceMessageEntityDao.count());

        tap(settings.tvLogOut);
        confirm();
        assertFalse(loggedIn());
    }

    @Test
    public void aboutCopiesTheRecordNumberCallsAndShowsTheChannel() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        // The record row asks first; confirming copies put_on_record to the clipboard and then
        // starts an ACTION_VIEW intent.
        tap(about.findViewById(R.id.tv_record_search));
        confirm();
        ClipboardManager clip = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(about.getString(R.string.put_on_record), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Intent.ACTION_VIEW, started(about));
        tap(about.findViewById(R.id.rl_agreement));
        assertEquals("WebViewActivity", started(about));
        tap(about.findViewById(R.id.tv_phone));
        StandIn.settle(200);
        // The phone row adds a fragment tagged CallPhoneFragment instead of starting an activity.
        assertNotNull(((FragmentActivity) about).getSupportFragmentManager().findFragmentByTag("CallPhoneFragment"));
        about.ivIcon.performLongClick();
        assertEquals("渠道号：" + AppPrefs.getChannel(about), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appInfoOpensDetailsThatShowTheCounts() {
        AppInfoActivity info = open(AppInfoActivity.class);
        tap(info.llDeviceInfo);
        Intent details = shadowOf(info).getNextStartedActivity();
        // The device row opens details with type "4", and that same intent builds
        // AppDetailsActivity below.
        assertEquals("4", details.getStringExtra("type"));
        // The count is stored before the details screen opens, since tvBrandNum already shows the
        // stored 3 right after setup.
        AppPrefs.putInt(info, "collection_brand_num", 3);
        AppDetailsActivity shown = open(AppDetailsActivity.class, details);
        assertEquals(View.VISIBLE, shown.llDeviceInfo.getVisibility());
        assertEquals(View.GONE, shown.llBaseInfo.getVisibility());
        assertEquals("收集情况：3次", shown.tvBrandNum.getText().toString());
        tap(shown.findViewById(R.id.ll_brand));
        assertEquals(View.VISIBLE, shown.llBrandInfo.getVisibility());
        // Only the device rows show, and the panel that opens holds its count.
        assertFalse(shown.findViewById(R.id.ll_phone).isShown());
        assertTrue(shown.tvBrandNum.isShown());
        assertFalse(shown.tvModelNum.isShown());
    }

    @Test
    public void versionOffersTheUpdate() throws Exception {
        VersionActivity version = open(VersionActivity.class);
        StandIn.settle(800);
        assertEquals("2.0.63", version.tvVersion.getText().toString());
        // Update starts UpdateActivity with the download address in the url extra, which must end
        // in .apk.
        tap(version.tvUpdate);
        Intent update = shadowOf(version).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(update.getStringExtra("url").endsWith(".apk"));
    }
}
