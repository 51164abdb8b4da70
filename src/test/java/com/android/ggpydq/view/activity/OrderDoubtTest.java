/*
 * Covers the refund list, order details and doubt chat for paid orders. doubtAboutOlderOrder signs
 * in, makes two paid orders, opens OrderRefundActivity, taps the second row and walks through
 * details to OrderDoubtActivity, while doubtAbout opens the doubt screen straight from an order
 * JSON extra. Session.until waits for conditions such as the question list reaching two entries,
 * and ApiServer.dump shows what the server stored, so each test checks both the screen and the
 * server. PicturePickingTest's helpers supply the picture for the question form.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.widget.EditText;

import com.yz.studio.ggpydq.R;

import androidx.fragment.app.DialogFragment;

import com.android.ggpydq.view.dialog.QuestionDialogFragment;

import host.Session;
import host.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static host.Session.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A paid order's refund list, its details and the doubt chat about it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDoubtTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static OrderDoubtActivity doubtAboutOlderOrder(String phone) throws Exception {
        Session.signIn(phone);
        // Two paid orders, the first with amount 10 and the second 28.
        Session.paidOrder("10", "100");
        Session.paidOrder("28", "300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity.class).putExtra("phoneNum", "4000000000");
        OrderRefundActivity refund = Robolectric.buildActivity(OrderRefundActivity.class, intent).setup().get();
        Session.until(() -> refund.adapter.getData().size() == 2);
        assertEquals(2, refund.adapter.getData().size());
        // Row 1 is the order of 10, as the details price "-10" shows, so the list puts the later
        // order first.
        Session.tapRow(refund.recyclerView, 1);
        OrderDetailsActivity details = Session.next(refund, OrderDetailsActivity.class);
        assertEquals("-10", String.valueOf(((android.widget.TextView) details.findViewById(R.id.tv_price)).getText()));
        details.findViewById(R.id.tv_phone).performClick();
        StandIn.settle(100);
        // The phone link opens PhoneDialogFragment after a short settle.
        assertNotNull(details.getSupportFragmentManager().findFragmentByTag("PhoneDialogFragment"));
        details.findViewById(R.id.tv_doubt).performClick();
        OrderDoubtActivity doubt = Session.next(details, OrderDoubtActivity.class);
        Session.until(() -> doubt.questionAdapter.getData().size() == 2);
        return doubt;
    }

    /** The doubt screen about one order, as its details screen opens it. */
    static OrderDoubtActivity doubtAbout(String crgid) throws Exception {
        // Builds the order JSON the details screen passes; only crgid varies, with rmb "10" and
        // status "1" fixed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDoubtActivity.class)
                .putExtra("billCashStr", "{\"crgid\":\"" + crgid + "\",\"rmb\":\"10\",\"status\":\"1\"}");
        OrderDoubtActivity doubt = Robolectric.buildActivity(OrderDoubtActivity.class, intent).setup().get();
        // The screen is ready once its two questions have loaded.
        Session.until(() -> doubt.questionAdapter.getData().size() == 2);
        return doubt;
    }

    private static void send(OrderDoubtActivity doubt, String text) throws Exception {
        ((EditText) doubt.findViewById(R.id.et_input)).setText(text);
        click(doubt.findViewById(R.id.tv_send));
    }

    @Test
    public void doubtSendsCheckedTextAndGetsTheAutoReply() throws Exception {
        OrderDoubtActivity doubt = doubtAboutOlderOrder("13900000011");
        assertEquals(2, doubt.questionAdapter.getData().size());
        send(doubt, "扣款两次了");
        // The text is checked on the server first, then locally: two messages, the second with
        // send type "1".
        Session.until(() -> ApiServer.dump("refundMsgs").contains("扣款两次了"));
        assertTrue(ApiServer.dump("refundMsgs").contains("扣款两次了"));
        assertEquals(2, doubt.messages.size());
        assertEquals("1", doubt.messages.get(1).getSendmsgtype());
        // A sensitive word is held back: the bubble goes and the words are shown.
        send(doubt, "违禁词");
        // Wait for SensitivesDialog; the dump must not hold the word followed by a quote, that is
        // as a whole sent text, and the list stays at two messages.
        Session.until(() -> doubt.getSupportFragmentManager().findFragmentByTag("SensitivesDialog") != null);
        assertFalse(ApiServer.dump("refundMsgs").contains("违禁词\""));
        assertEquals(2, doubt.messages.size());
        assertNotNull(doubt.getSupportFragmentManager().findFragmentByTag("SensitivesDialog"));
    }

    @Test
    public void aCheckedQuestionIsSubmittedOnce() throws Exception {
        Session.signIn("13900000012");
        String crgid = Session.paidOrder("10", "100");
        OrderDoubtActivity doubt = doubtAbout(crgid);
        // Tapping question 0 opens its form in QuestionDialogFragment.
        Session.tapRow(doubt.questionList, 0);
        StandIn.settle(100);
        DialogFragment question = (DialogFragment) doubt.getSupportFragmentManager().findFragmentByTag("QuestionDialogFragment");
        // Submit checks the description first, then the phone; the seven-digit "1390000" is
        // refused.
        click(question.getDialog().findViewById(R.id.tv_submit));
        assertEquals("请填写交易过程的具体问题", ShadowToast.getTextOfLatestToast());
        ((EditText) question.getDialog().findViewById(R.id.et_desc)).setText("扣了两次钱只到账一次");
        ((EditText) question.getDialog().findViewById(R.id.et_phone)).setText("1390000");
        click(question.getDialog().findViewById(R.id.tv_submit));
        assertEquals("请填写有效的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) question.getDialog().findViewById(R.id.et_phone)).setText("13900000012");
        // With storage granted first, tapping upload goes straight to the picker rather than the
        // permission dialog.
        PicturePickingTest.grantStorage();
        click(question.getDialog().findViewById(R.id.ll_upload_pic));
        PicturePickingTest.answerPicker(doubt, PicturePickingTest.picture("q.png", 300));
        // picList reaching one entry means the picked picture was taken in.
        Session.until(() -> ((QuestionDialogFragment) question).picList.size() == 1);
        click(question.getDialog().findViewById(R.id.tv_submit));
        Session.until(() -> "提交咨询成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交咨询成功", ShadowToast.getTextOfLatestToast());
        String report = ApiServer.dump("reports");
        // The report holds stagids "31" for question 0 and a tpurls value beginning with "http",
        // the uploaded picture's address.
        assertTrue(report, report.contains("\"stagids\":\"31\"") && report.contains("\"tpurls\":\"http"));
        assertTrue(ApiServer.dump("refundMsgs").contains("扣了两次钱只到账一次"));
        // The question text also lands in the chat, as message 0 with type "0".
        assertEquals("0", doubt.messages.get(0).getMsgtype());
        // Once submitted, a question shows that it was.
        OrderDoubtActivity again = doubtAbout(crgid);
        // On a fresh doubt screen, row 1 now opens SubmittedDialogFragment instead of the form.
        Session.tapRow(again.questionList, 1);
        StandIn.settle(100);
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("SubmittedDialogFragment"));
    }
}
