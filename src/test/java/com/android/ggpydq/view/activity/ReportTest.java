/*
 * Covers reporting a work. reasons() signs in through Session, opens ReportListActivity for work
 * "111111" with report type "1", and waits until the three reasons have loaded. One test fills the
 * report form: submit refuses a form with no tags, then a short phone number, before it sends
 * tags, text and two pictures. The other test follows the third reason to the refund screen.
 * Session.until waits on a condition and Session.record reads what the server stored, so the
 * upload is checked on the server's side.
 */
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static host.Session.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reporting: the reasons, the checked form with tags and pictures, and the refund reason. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static ReportListActivity reasons(String phone) throws Exception {
        Session.signIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class)
                .putExtra("wkId", "111111").putExtra("reportType", "1");
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, intent).setup().get();
        // The reasons come from the server, so the list is waited on before its size is asserted.
        Session.until(() -> list.listAdapter.getData().size() == 3);
        assertEquals(3, list.listAdapter.getData().size());
        return list;
    }

    @Test
    public void aReportWithTagsAndPicturesIsSubmitted() throws Exception {
        ReportListActivity list = reasons("13900000051");
        Session.tapRow(list.recyclerView, 0);
        ReportActivity report = Session.next(list, ReportActivity.class);
        click(report.findViewById(R.id.tv_submit));
        assertEquals("请至少选择一条举报标签", ShadowToast.getTextOfLatestToast());
        androidx.recyclerview.widget.RecyclerView tags = report.findViewById(R.id.recyclerView);
        Session.tapRow(tags, 0);
        Session.tapRow(tags, 1);
        ((EditText) report.findViewById(R.id.et_phone)).setText("12345");
        click(report.findViewById(R.id.tv_submit));
        assertEquals("请填写有效的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_phone)).setText("13900000051");
        ((EditText) report.findViewById(R.id.et_desc)).setText("这个作品内容低俗");
        PicturePickingTest.grantStorage();
        // The PicturePickingTest helpers tap the grid's add cell and answer the picker with two
        // pictures, which the form keeps in picturePaths.
        PicturePickingTest.tapAddPicture(report.findViewById(R.id.mGridView));
        PicturePickingTest.answerPicker(report, PicturePickingTest.picture("a.png", 300), PicturePickingTest.picture("b.png", 200));
        Session.until(() -> report.picturePaths.size() == 2);
        assertEquals(2, report.picturePaths.size());
        click(report.findViewById(R.id.tv_submit));
        // Submitting finishes after the tap returns, so the test waits until the server holds a
        // report for this phone.
        Session.until(() -> !Session.record("reports", "phone", "13900000051").isEmpty());
        String sent = Session.record("reports", "phone", "13900000051");
        // Tag rows 0 and 1 are sent as their ids joined by a comma, "11,12".
        assertTrue(sent, sent.contains("\"stagids\":\"11,12\""));
        // Counts occurrences by splitting: two "/files/" paths inside the record give three
        // pieces, so length minus one is 2, one per uploaded picture.
        assertEquals(2, sent.split("/files/").length - 1);
        assertTrue(report.isFinishing());
    }

    @Test
    public void theRefundReasonLeadsToTheOrders() throws Exception {
        ReportListActivity list = reasons("13900000052");
        Session.tapRow(list.recyclerView, 2);
        OrderRefundActivity refund = Session.next(list, OrderRefundActivity.class);
        // The third reason opens OrderRefundActivity with its phoneNum set to the fixed value
        // asserted here, not the reporter's number.
        assertEquals("4000000000", refund.phoneNum);
    }
}
