package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.widget.EditText;

import com.yz.studio.ggpydq.R;

import host.Session;
import host.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A paid order's refund list, its details and the doubt chat about it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDoubtTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static OrderDoubtActivity doubtAboutOlderOrder(String phone) throws Exception {
        Session.signIn(phone);
        Session.paidOrder("10", "100");
        Session.paidOrder("28", "300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity.class).putExtra("phoneNum", "4000000000");
        OrderRefundActivity refund = Robolectric.buildActivity(OrderRefundActivity.class, intent).setup().get();
        StandIn.settle(800);
        assertEquals(2, refund.adapter.getData().size());
        Session.tapRow(refund.recyclerView, 1);
        OrderDetailsActivity details = Session.next(refund, OrderDetailsActivity.class);
        assertEquals("-10", String.valueOf(((android.widget.TextView) details.findViewById(R.id.tv_price)).getText()));
        details.findViewById(R.id.tv_phone).performClick();
        StandIn.settle(100);
        assertNotNull(details.getSupportFragmentManager().findFragmentByTag("PhoneDialogFragment"));
        details.findViewById(R.id.tv_doubt).performClick();
        OrderDoubtActivity doubt = Session.next(details, OrderDoubtActivity.class);
        StandIn.settle(800);
        return doubt;
    }

    private static void send(OrderDoubtActivity doubt, String text) throws Exception {
        ((EditText) doubt.findViewById(R.id.et_input)).setText(text);
        doubt.findViewById(R.id.tv_send).performClick();
        StandIn.settle(800);
    }

    @Test
    public void doubtSendsCheckedTextAndGetsTheAutoReply() throws Exception {
        OrderDoubtActivity doubt = doubtAboutOlderOrder("13900000011");
        assertEquals(2, doubt.questionAdapter.getData().size());
        send(doubt, "扣款两次了");
        assertTrue(ApiServer.dump("refundMsgs").contains("扣款两次了"));
        assertEquals(2, doubt.messages.size());
        assertEquals("1", doubt.messages.get(1).getSendmsgtype());
        // A sensitive word is held back: the bubble goes and the words are shown.
        send(doubt, "违禁词");
        assertFalse(ApiServer.dump("refundMsgs").contains("违禁词\""));
        assertEquals(2, doubt.messages.size());
        assertNotNull(doubt.getSupportFragmentManager().findFragmentByTag("SensitivesDialog"));
    }
}
