package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util2.AppPrefs;

import butterknife.internal.DebouncingOnClickListener;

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

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in by SMS code against the server stand-in, its refusals, captcha and fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /**
     * Re-arms ButterKnife's debounced clicks: their re-arm is posted to the main looper, which a
     * test that ends right after a tap leaves unrun for the next test.
     */
    @Before
    public void freshClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Signs in as phone through LoginActivity, as a user does (code, agreement, submit). */
    public static LoginActivity signIn(String phone, Intent intent) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.etPhone.setText(phone);
        login.tvMsgCode.performClick();
        StandIn.settle(1000);
        login.etMsgCode.setText(ApiServer.lastSmsCode(phone));
        login.checkBox.setChecked(true);
        login.findViewById(R.id.tv_submit).performClick();
        StandIn.settle(1000);
        return login;
    }

    private static String toastAfter(View v) throws Exception {
        v.performClick();
        StandIn.settle(600);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void smsCodeSignsIn() throws Exception {
        LoginActivity login = signIn("13800001111", new Intent());
        assertFalse(login.tvMsgCode.isEnabled()); // the countdown runs
        assertTrue(login.tvMsgCode.getText().toString().endsWith("s"));
        assertTrue(AppPrefs.isLoggedIn(login));
        assertTrue(AppPrefs.getString2(login, "user_info", "").contains("13800001111"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyOrWrongInputIsRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View submit = login.findViewById(R.id.tv_submit);
        assertEquals("请输入手机号", toastAfter(submit));
        login.etPhone.setText("12345");
        assertEquals("请输入有效的号码", toastAfter(submit));
        login.etPhone.setText("13800002222");
        assertEquals("请输入验证码", toastAfter(submit));
        login.etMsgCode.setText("000000");
        assertEquals("请阅读并同意用户协议和隐私政策", toastAfter(submit));
        login.checkBox.setChecked(true);
        assertEquals("验证码错误", toastAfter(submit));
        assertFalse(AppPrefs.isLoggedIn(login));
    }

    @Test
    public void aSecondCodeNeedsTheImageCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPhone.setText("13800003333");
        assertEquals("短信已发送，请注意查收", toastAfter(login.tvMsgCode));
        login.tvMsgCode.performClick();
        StandIn.settle(1000);
        assertEquals(View.VISIBLE, login.groupImgCode.getVisibility());
        assertEquals("请输入图形验证码", toastAfter(login.tvMsgCode));
        String drawn = ApiServer.lastImageCode("13800003333");
        login.etImgCode.setText("x" + drawn);
        assertEquals("图形验证码错误", toastAfter(login.tvMsgCode));
        login.etImgCode.setText(drawn);
        assertEquals("短信已发送，请注意查收", toastAfter(login.tvMsgCode));
    }

    @Test
    public void oneClickAndWeChatFallBackToSms() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View oneClick = login.findViewById(R.id.ll_mobile_login);
        View weChat = login.findViewById(R.id.ll_weChat);
        assertEquals("请阅读并同意用户协议和隐私政策", toastAfter(oneClick));
        login.checkBox.setChecked(true);
        assertEquals("本机登录不支持wifi网络，请切换手机网络", toastAfter(oneClick));
        assertEquals("您还没有安装微信", toastAfter(weChat));
        assertFalse(AppPrefs.isLoggedIn(login));
    }

    @Test
    public void aScreenBehindLoginOpensAfterSignIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rbMine.performClick();
        StandIn.settle(300);
        main.findViewById(R.id.ll_invoice).performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        Bundle keyData = asked.getBundleExtra("key_data");
        assertEquals(InvoiceActivity.class.getName(), keyData.getString("key_class_name"));
        LoginActivity login = signIn("13800004444", asked);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(InvoiceActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getBundleExtra("key_data").getString("key_class_name"));
        assertTrue(AppPrefs.isLoggedIn(RuntimeEnvironment.getApplication()));
    }
}
