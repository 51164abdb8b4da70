package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.dialog.ConfirmDialog2;
import app.util2.AppPrefs;

import com.android.ggpydq.view.activity.LoginTest;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.MainShellTest;
import com.yz.studio.ggpydq.R;

import host.StandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: the user and VIP card, the notice, each row's screen, and the signed-out state. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void freshClicks() throws Exception {
        new LoginTest().freshClicks();
    }

    private static MainActivity mine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rbMine.performClick();
        StandIn.settle(1000);
        return main;
    }

    private static String opens(MainActivity main, int row) {
        main.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the debounced click listeners re-arm there
        Intent next = shadowOf(main).getNextStartedActivity();
        String name = next.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void signedOutShowsTheSignedOutStateAndAsksForLogin() throws Exception {
        MainActivity main = mine();
        MineFragment mine = main.mineFragment;
        assertEquals(View.VISIBLE, mine.tvUnLogin.getVisibility());
        assertEquals(View.GONE, mine.tvLogOut.getVisibility());
        assertEquals(View.GONE, mine.tvUserName.getVisibility());
        assertEquals("LoginActivity", opens(main, R.id.layout_top));
        assertEquals("LoginActivity", opens(main, R.id.ll_report));
        assertEquals("SettingsActivity", opens(main, R.id.ll_setting));
    }

    @Test
    public void signedInShowsTheUserNoticeAndRows() throws Exception {
        LoginTest.signIn("13600001111", new Intent());
        MainActivity main = mine();
        MineFragment mine = main.mineFragment;
        assertEquals("用户1111", mine.tvUserName.getText().toString());
        assertTrue(mine.tvInvitationCode.getText().toString().startsWith("我的ID："));
        assertEquals(View.VISIBLE, mine.tvLogOut.getVisibility());
        assertEquals(View.GONE, mine.tvUnLogin.getVisibility());
        assertFalse(mine.marqueeText.getText().toString().isEmpty());
        assertEquals("UserInfoActivity", opens(main, R.id.layout_top));
        assertEquals("ReportListActivity", opens(main, R.id.ll_report));
        assertEquals("ToolsActivity", opens(main, R.id.layout_tools));
        assertEquals("WebViewActivity", opens(main, R.id.ll_faq));
        assertEquals("FeedbackActivity", opens(main, R.id.ll_feedback));
        assertEquals("InvoiceActivity", opens(main, R.id.ll_invoice));
        assertEquals("SettingsActivity", opens(main, R.id.ll_setting));
        assertEquals("ServiceSmartActivity", opens(main, R.id.ll_service));
        mine.tvLogOut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainShellTest.shown(ConfirmDialog2.class).findViewById(R.id.tv_sure).performClick();
        StandIn.settle(300);
        assertFalse(AppPrefs.isLoggedIn(main));
        assertEquals(View.VISIBLE, mine.tvUnLogin.getVisibility());
    }

    @Test
    public void aSuperVipSeesTheRenewalCard() throws Exception {
        LoginTest.signIn("13600002222", new Intent());
        assertTrue(ApiServer.grantVip("13600002222", "svip", "11"));
        MainActivity main = mine();
        MineFragment mine = main.mineFragment;
        assertEquals("超级会员", mine.tvVipStatus.getText().toString());
        assertEquals("立即续费", mine.tvOpen.getText().toString());
        assertEquals(View.VISIBLE, mine.ll_go_buy_cishu.getVisibility());
        assertEquals("OpenVipActivity", opens(main, R.id.tv_open));
    }
}
