package com.android.ggpydq.view.activity;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.pay.EventBusManager;

import com.android.ggpydq.view.dialog.BuyCharFragment;
import com.google.gson.JsonObject;
import com.yz.studio.ggpydq.R;

import host.SignIn;
import host.StandIn;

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

/** Coins, use counts, character packs, the price table and paying for one export. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /** The pay app reports the payment made; the screen asks the server. */
    private static void payAppDone() throws Exception {
        EventBusManager.getInstance(RuntimeEnvironment.getApplication()).queryOrderStatus();
        StandIn.settle(800);
    }

    @Test
    public void coinsArePolledUntilPaid() throws Exception {
        SignIn.sms("13800000021");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertEquals(3, activity.adapter.getData().size());
        activity.onItemClick(activity.adapter, null, 1);
        activity.btnSubmit.performClick();
        StandIn.settle(1500);
        JsonObject order = SignIn.lastOrder();
        assertEquals("28", order.get("rmb").getAsString());
        assertEquals("300", order.get("jb").getAsString());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        payAppDone();
        StandIn.settle(2500);
        assertTrue(activity.pageNum >= 2);
        assertEquals("0", SignIn.lastOrder().get("status").getAsString());
        ApiServer.markOrderPaid(order.get("crgid").getAsString());
        StandIn.settle(1800);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("300", activity.tvMoneyTotal.getText().toString());
    }

    @Test
    public void useCountPackIsOrdered() throws Exception {
        SignIn.sms("13800000022");
        BuyFrequencyActivity activity = Robolectric.buildActivity(BuyFrequencyActivity.class).setup().get();
        StandIn.settle(800);
        assertEquals("0", activity.tv_counts.getText().toString());
        activity.findViewById(R.id.tv_buy).performClick();
        StandIn.settle(1500);
        JsonObject order = SignIn.lastOrder();
        assertEquals("{\"zfcount\":\"" + activity.countNum + "\"}", order.get("extdata").getAsString());
        assertEquals(activity.price, order.get("rmb").getAsString());
        ApiServer.markOrderPaid(order.get("crgid").getAsString());
        payAppDone();
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void charPackIsBoughtThroughItsDialog() throws Exception {
        SignIn.sms("13800000023");
        CharPackageActivity activity = Robolectric.buildActivity(CharPackageActivity.class).setup().get();
        assertEquals(2, activity.adapter.getData().size());
        activity.onReload();
        StandIn.settle(100);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UseRulesFragment"));
        android.view.View buy = new android.view.View(activity);
        buy.setId(R.id.tv_buy);
        activity.onItemChildClick(activity.adapter, buy, 0);
        StandIn.settle(100);
        DialogFragment dialog = (BuyCharFragment) activity.getSupportFragmentManager().findFragmentByTag("BuyCharFragment");
        dialog.getDialog().findViewById(R.id.tv_pay).performClick();
        StandIn.settle(1500);
        JsonObject order = SignIn.lastOrder();
        assertEquals("7", order.get("ordertype").getAsString());
        assertEquals(activity.zifubaoList.get(0).getRmb(), order.get("rmb").getAsString());
    }

    @Test
    public void priceTableFollowsTheBootConfig() throws Exception {
        SignIn.sms("13800000024");
        ChargesActivity activity = Robolectric.buildActivity(ChargesActivity.class).setup().get();
        assertEquals(2, activity.adapter.getData().size());
    }

    @Test
    public void exportIsPaidOnce() throws Exception {
        SignIn.sms("13800000025");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("export_type", 999).putExtra("wk_id", "w1").putExtra("work_name", "作品").putExtra("pay_money", "3")
                .putExtra("work_type", "work");
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        StandIn.settle(800);
        assertEquals("支付¥ 3元", activity.tvPay.getText().toString());
        activity.tvPay.performClick();
        StandIn.settle(1500);
        JsonObject order = SignIn.lastOrder();
        assertEquals("3", order.get("rmb").getAsString());
        payAppDone();
        assertEquals("0", SignIn.lastOrder().get("status").getAsString());
        ApiServer.markOrderPaid(order.get("crgid").getAsString());
        StandIn.settle(1500);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(201, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vipBoughtFromThePayPageSendsTheExportBack() throws Exception {
        SignIn.sms("13800000026");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("export_type", 999).putExtra("wk_id", "w2").putExtra("pay_money", "3");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        pay.findViewById(R.id.cl_open_vip).performClick();
        StandIn.settle(100);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        pay.tvPay.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OpenVipActivity.class.getName(), started.getComponent().getClassName());
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class, started).setup().get();
        StandIn.settle(1500);
        vip.tvCommonConfirm.performClick();
        StandIn.settle(1500);
        ApiServer.markOrderPaid(SignIn.lastOrder().get("crgid").getAsString());
        payAppDone();
        StandIn.settle(700);
        assertTrue(vip.isFinishing());
        assertEquals(201, shadowOf(pay).getResultCode());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void buyingNeedsASignedInUser() throws Exception {
        BuyFrequencyActivity counts = Robolectric.buildActivity(BuyFrequencyActivity.class).setup().get();
        counts.findViewById(R.id.tv_buy).performClick();
        assertEquals("请登陆后再操作", ShadowToast.getTextOfLatestToast());
        RechargeActivity coins = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        coins.btnSubmit.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
