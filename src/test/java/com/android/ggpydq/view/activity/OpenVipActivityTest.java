package com.android.ggpydq.view.activity;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import app.pay.EventBusManager;

import com.android.ggpydq.view.adapter.CouponAdapter;
import com.android.ggpydq.view.fragment.CommonVipFragment;
import com.google.gson.JsonObject;

import host.SignIn;
import host.StandIn;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying VIP: tiers and coupon, the order, the pay answer, polling, cancel and a paid order. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static OpenVipActivity open(String phone) throws Exception {
        SignIn.sms(phone);
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        StandIn.settle(1500);
        return activity;
    }

    @Test
    public void vipOrderWithCouponStaysUnpaidUntilPaid() throws Exception {
        OpenVipActivity activity = open("13800000011");
        CommonVipFragment page = activity.commonVipFragment;
        assertEquals(2, page.vipAdapter.getData().size());
        assertEquals("以13元开通（优惠5元)", activity.tvCommonConfirm.getText().toString());
        activity.tvCommonConfirm.performClick();
        StandIn.settle(1500);
        JsonObject order = SignIn.lastOrder();
        assertEquals("13", order.get("rmb").getAsString());
        assertEquals("{\"yhqid\":\"c1001\"}", order.get("extdata").getAsString());
        // The Alipay SDK answers here without paying.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The pay app says it is done: the order is asked for, and it is still unpaid.
        EventBusManager.getInstance(activity).queryOrderStatus();
        StandIn.settle(800);
        assertEquals("正在处理中，请稍后进入查看", ShadowToast.getTextOfLatestToast());
        assertEquals("普通会员(未开通)", activity.tvVipTips.getText().toString());

        assertTrue(ApiServer.markOrderPaid(order.get("crgid").getAsString()));
        EventBusManager.getInstance(activity).queryOrderStatus();
        StandIn.settle(1500);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("OpenSucceedDialogFragment"));
        assertEquals("普通会员(已开通)", activity.tvVipTips.getText().toString());
        // A VIP user is sent back from paying for one export.
        assertTrue(Robolectric.buildActivity(PayActivity.class).setup().get().isFinishing());
    }

    @Test
    public void cancelledOrderIsCancelledAndAgreementOpens() throws Exception {
        OpenVipActivity activity = open("13800000012");
        activity.tvCommonConfirm.performClick();
        StandIn.settle(1500);
        EventBusManager.getInstance(activity).onPayCancel();
        StandIn.settle(800);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("20", SignIn.lastOrder().get("status").getAsString());

        Spanned tips = (Spanned) activity.commonVipFragment.tvTips4.getText();
        tips.getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(activity.commonVipFragment.tvTips4);
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void superVipPaidShowsTodaysSyntheses() throws Exception {
        OpenVipActivity activity = open("13800000013");
        activity.mViewPager.setCurrentItem(1, false);
        activity.tvSuperConfirm.performClick();
        StandIn.settle(1500);
        JsonObject order = SignIn.lastOrder();
        assertEquals("svip", order.get("kind").getAsString());
        assertTrue(ApiServer.markOrderPaid(order.get("crgid").getAsString()));
        EventBusManager.getInstance(activity).queryOrderStatus();
        StandIn.settle(1500);
        assertNotNull(activity.superVipFragment.getChildFragmentManager().findFragmentByTag("OpenSucceedDialogFragment"));
        assertEquals("超级会员(已开通)", activity.tvSuperVipTips.getText().toString());
        // Back on the screen, a valid SVIP sees today's remaining syntheses.
        OpenVipActivity again = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        StandIn.settle(1000);
        assertEquals("当日剩余合成次数（金牌主播）:20次", again.tvSuperVipCharNum.getText().toString());
    }

    @Test
    public void couponCountsDownAndReloadsOnExpiry() throws Exception {
        CommonVipFragment page = open("13800000014").commonVipFragment;
        page.rvCoupon.measure(0, 0);
        page.rvCoupon.layout(0, 0, 1080, 400);
        CouponAdapter coupons = page.couponAdapter;
        assertEquals(1, coupons.timers.size());
        long shown = coupons.startTime;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(86401));
        StandIn.settle(1000);
        assertTrue(coupons.startTime > shown);
    }
}
