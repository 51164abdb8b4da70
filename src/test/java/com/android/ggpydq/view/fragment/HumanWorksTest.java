/*
 * Drives the human-voice works list and a work's detail page through Robolectric, reusing
 * HumanOrderTest's static helpers to sign in, place orders, read rows, poll with until and read
 * started intents. StandIn.start runs once for the whole class, so both tests share whatever
 * server data earlier orders leave, and each test signs in its own phone number to keep its works
 * apart. The works helper opens MainActivity, waits for the human page to hold rows, and then
 * returns it. Every click whose effect arrives asynchronously is followed by an until poll rather
 * than a fixed wait.
 */
package com.android.ggpydq.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.pay.EventBusManager;
import app.util2.FileUtils2;

import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.WorksDetailActivity;
import com.yz.studio.ggpydq.R;

import host.StandIn;

import standin.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.android.ggpydq.view.activity.HumanOrderTest.order;
import static com.android.ggpydq.view.activity.HumanOrderTest.row;
import static com.android.ggpydq.view.activity.HumanOrderTest.signIn;
import static com.android.ggpydq.view.activity.HumanOrderTest.started;
import static com.android.ggpydq.view.activity.HumanOrderTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's human-voice works: the list, rename, delete, select all, and a work's detail. */
@RunWith(RobolectricTestRunner.class)
public class HumanWorksTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /**
     * Opens the works tab and polls until humanFragment exists and has at least one row, so a
     * caller must place an order first. The pager then switches to index 1 and settles before the
     * fragment is returned.
     */
    static HumanWorksFragment works() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbWorks).performClick();
        until(() -> main.worksFragment.humanFragment != null && main.worksFragment.humanFragment.dataList.size() > 0);
        main.worksFragment.mViewPager.setCurrentItem(1);
        StandIn.settle(0);
        return main.worksFragment.humanFragment;
    }

    @Test
    public void worksAreRenamedAndDeletedOneOrAll() throws Exception {
        // All three orders share one account, so the list ends up with three works. The first
        // work's id is kept because, after the rename, it is expected at index 2, which means the
        // list shows the newest work first.
        signIn("13900000011");
        String first = order("第一份真人配音文本", "13900000011").getStringExtra("work_id");
        order("第二份真人配音文本", "13900000011");
        order("第三份真人配音文本", "13900000011");
        HumanWorksFragment works = works();
        assertEquals(3, works.dataList.size());

        // Row 2 is the oldest work. A name with a slash is refused with the toast and the dialog
        // stays open, which is why the latest dialog is looked up again for the second try.
        row(works.mRecyclerView, 2).findViewById(R.id.ll_name).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("片头/旁白");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("作品名称不能包含回车符、表情符、\\、/、:、*、?、<、>、|", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("片头旁白");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The new name appears only after the list reloads, so the poll waits for both the size
        // and the name at index 2.
        until(() -> works.dataList.size() == 3 && "片头旁白".equals(works.dataList.get(2).getWkname()));
        assertEquals("片头旁白", works.dataList.get(2).getWkname());
        assertEquals(first, works.dataList.get(2).getWkid());

        // With pageSize 2 there are 3 works in two pages: refresh loads 2 rows, the first
        // load-more appends the third, and the second load-more finds nothing and shows the
        // no-more-data toast.
        works.pageSize = 2;
        works.onRefresh(works.mSmartRefresh);
        until(() -> works.dataList.size() == 2);
        assertEquals(2, works.dataList.size());
        works.onLoadMore(works.mSmartRefresh);
        until(() -> works.dataList.size() == 3);
        assertEquals(3, works.dataList.size());
        works.onLoadMore(works.mSmartRefresh);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        // The newest id is captured so that the wait after deleting row 0 can tell the reloaded
        // list apart from the old one.
        String newest = works.dataList.get(0).getWkid();
        row(works.mRecyclerView, 0).findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        until(() -> works.dataList.size() == 2 && !works.dataList.get(0).getWkid().equals(newest));
        assertEquals(2, works.dataList.size());

        // Select-all marks both remaining works, so the delete label carries the count 2. The
        // batch delete then confirms through the DeleteAudioFragment child dialog, not the plain
        // dialog used for one row.
        works.tvSelect.performClick();
        assertEquals("删除（2）", works.tvDelete.getText().toString());
        StandIn.settle(0);
        works.tvDelete.performClick();
        StandIn.settle(0);
        DialogFragment confirm = (DialogFragment) works.getChildFragmentManager().findFragmentByTag("DeleteAudioFragment");
        confirm.getDialog().findViewById(R.id.tv_delete).performClick();
        until(() -> works.dataList.isEmpty());
        assertEquals(0, works.dataList.size());
        // The server's liveWorks dump must no longer hold the first id, proving the deletion
        // reached the server and not only the list.
        assertFalse(ApiServer.dump("liveWorks").contains(first));
    }

    @Test
    public void anUnpaidWorkIsPaidPolledAndItsRecordingDownloaded() throws Exception {
        signIn("13900000012");
        String wkid = order("详情页支付的配音文本", "13900000012").getStringExtra("work_id");
        Intent open = new Intent().putExtra("work_id", wkid);
        // The detail page is built from a work_id extra alone; the unpaid order shows the pending
        // title and a price of ¥100, and tapping relative_text reveals the work's text.
        WorksDetailActivity detail = Robolectric.buildActivity(WorksDetailActivity.class, open).setup().get();
        until(() -> detail.worksBean != null);
        assertEquals("待支付", detail.tvTitle.getText().toString());
        assertEquals("¥100", detail.tvOrderPrice.getText().toString());
        detail.findViewById(R.id.relative_text).performClick();
        assertEquals(View.VISIBLE, detail.tvWorksText.getVisibility());
        StandIn.settle(0);
        // Download on an unpaid work starts payment, which fails here with a toast.
        // queryOrderStatus is then called through EventBusManager so the activity starts polling,
        // and queryRetryCount confirms that at least one poll ran.
        detail.tvDownload.performClick();
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        EventBusManager.getInstance(detail).queryOrderStatus();
        until(() -> detail.queryRetryCount >= 1);
        assertTrue(detail.queryRetryCount >= 1);

        // Once the order is marked paid on the server, a later poll succeeds and the activity
        // starts another one whose intent carries position 3.
        assertTrue(ApiServer.markOrderPaid(detail.orderId));
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(3, started(detail).getIntExtra("position", 0));

        // Storage permissions are granted before a new detail page is built for the same work,
        // which is now complete and offers the finished download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WorksDetailActivity paid = Robolectric.buildActivity(WorksDetailActivity.class, open).setup().get();
        until(() -> paid.worksBean != null);
        assertEquals("已完成", paid.tvTitle.getText().toString());
        assertEquals("下载成品", paid.tvDownload.getText().toString());
        paid.tvDownload.performClick();
        // The file is expected in FileUtils2.MP3_DIR under worksName plus .mp3. It is written in
        // the background, so the test polls until the file is non-empty.
        File saved = new File(FileUtils2.MP3_DIR, paid.worksName + ".mp3");
        until(() -> saved.length() > 0);
        assertTrue(saved.length() > 0);
    }
}
