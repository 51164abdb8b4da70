/*
 * Robolectric tests for the works tab of MainActivity, run against the server that StandIn.start
 * brings up. Each test signs in a new user and saves works through ApiService.saveWorks. It then
 * opens the tab and checks the fragment's adapter, its dialogs, the intents it starts and the
 * records that ApiServer.dump reads back. open must run before userWithWorks, and userWithWorks
 * must run before row, names and detail, because it is the only place that sets works. Each test
 * signs in under its own phone number.
 */
package com.android.ggpydq.view.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.util2.AppPrefs;

import com.android.ggpydq.bean.MakeWorksRequest;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.PayActivity;
import com.android.ggpydq.view.activity.RecordingDetailActivity;
import com.android.ggpydq.view.activity.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yz.studio.ggpydq.R;

import host.SignIn;
import host.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The works tab: the user's works page by page; rename, delete and detail. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {
    /**
     * Set by userWithWorks after the tab has been clicked, so it is null until then.
     */
    private TtsWorksFragment works;

    @Before
    public void open() throws Exception {
        StandIn.start();
        // Both flags are written before any activity is built, so every activity created later in
        // the test reads them.
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "first_launch", false);
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "ban_tips", true);
    }

    /** Signs in as a new user who has saved count works (through the app's own save request). */
    private void userWithWorks(String phone, int count) throws Exception {
        userWithWorks(phone, count, null);
    }

    /**
     * When text is null, each work gets its own text built from its index; otherwise every work
     * carries the same text. Works are saved one request at a time. The activity and the tab open
     * only afterwards, so the first page the tab loads already holds all of them.
     */
    private void userWithWorks(String phone, int count, String text) throws Exception {
        MakeTest.signIn(phone);
        for (int i = 1; i <= count; i++) {
            // The index starts at 1, so the names run from 作品1 to 作品count; worksComePageByPage
            // checks both ends.
            MakeWorksRequest work = new MakeWorksRequest("1", "作品" + i, "", "晓晓", "sp_a", "0", "", "", text != null ? text : "第" + i + "篇",
                    "1.0", "0.6", "5", "5", "0", null, "", "", "", "0", "101", "", "50", null, "0");
            Map<String, Object> map = new HashMap<>();
            // The request body is a JSON list holding this single work, placed under the key
            // make_works_request.
            map.put("make_works_request", new Gson().toJson(Collections.singletonList(work)));
            // blockingFirst waits for the answer, so each work is stored before the next save or
            // the activity build; the response is then closed.
            ApiService.getInstance().saveWorks(map).blockingFirst().close();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(1000);
        MakeTest.click(main.findViewById(R.id.rbWorks), 2500);
        // The fragment is read from MainActivity's works fragment after the tab click, so it is
        // the instance that is actually on screen.
        works = main.worksFragment.ttsFragment;
    }

    private View row(int position, int id) {
        // Scrolling and then measuring and laying out the list at 1080 by 1920 makes the holder
        // for the position exist; without the layout pass, findViewHolderForAdapterPosition can
        // return null.
        RecyclerView list = works.mRecyclerView;
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row view, which detail() taps to open the work.
        return id == 0 ? item : item.findViewById(id);
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        // Each adapter item is cast to WorkResponse, so an item of another type throws
        // ClassCastException.
        for (Object w : works.adapter.getData()) {
            out.add(((com.android.ggpydq.bean.WorkResponse) w).getWkname());
        }
        return out;
    }

    @Test
    public void worksComePageByPage() throws Exception {
        userWithWorks("13900000011", 14);
        // 14 saved works show 12 after the first load; one onLoadMore brings in the remaining 2,
        // for 14.
        assertEquals(12, works.adapter.getData().size());
        works.onLoadMore(works.mSmartRefresh);
        StandIn.settle(1500);
        assertEquals(14, works.adapter.getData().size());
        assertTrue(names().contains("作品1") && names().contains("作品14"));
    }

    @Test
    public void renameDeleteAndDetail() throws Exception {
        userWithWorks("13900000012", 2);
        // Renames the first row through its dialog. The next two checks read the server's stored
        // record and the adapter's list.
        MakeTest.click(row(0, R.id.ll_rename), 300);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("新名字");
        MakeTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure), 1500);
        assertTrue(ApiServer.dump("works").contains("\"wkname\":\"新名字\""));
        assertTrue(names().contains("新名字"));

        // Deletes the second row, leaving only the renamed work, so detail() opens that work and
        // sees its new name.
        MakeTest.click(row(1, R.id.ll_delete), 300);
        MakeTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure), 1500);
        assertEquals(1, works.adapter.getData().size());

        Intent detail = detail();
        assertEquals("新名字", detail.getStringExtra("work_name"));
        assertTrue(detail.getStringExtra("audio_path").startsWith("http"));
    }

    /** The detail page a tap on the first work opens. */
    private Intent detail() throws Exception {
        // The tap on the whole first row opens the work.
        MakeTest.click(row(0, 0), 1500);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started intents come off the queue in order; those for other activities are skipped. If
        // none is for RecordingDetailActivity the result is null, and the caller's getStringExtra
        // then throws.
        while (detail != null && !RecordingDetailActivity.class.getName().equals(detail.getComponent().getClassName())) {
            detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return detail;
    }

    @Test
    public void aPlainUsersSavedWorkIsPaidForBeforeItsExport() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup(); // stores the pay config
        // SplashActivity is built before the sign-in so that its stored config is already there
        // when the work is saved and opened.
        userWithWorks("13900000015", 1);
        Intent detail = detail();
        // "0" is the unpaid status here; the same extra reads "1" once the order is marked paid at
        // the end of this test.
        assertEquals("0", detail.getStringExtra("pay_status"));
        RecordingDetailActivity page = Robolectric.buildActivity(RecordingDetailActivity.class, detail).setup().get();
        StandIn.settle(1500);
        MakeTest.click(page.findViewById(R.id.ll_export_mp3), 300);
        // Export starts PayActivity for a result, so its intent is read from the detail page's own
        // shadow and not from the application's.
        Intent pay = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayActivity payPage = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        StandIn.settle(1000);
        MakeTest.click(payPage.findViewById(R.id.cl_ali_pay), 300);
        MakeTest.click(payPage.findViewById(R.id.tv_pay), 1500);
        // The payment fails (billing answers unpaid): no loading dialog stays, and back leaves the page.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
        payPage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        payPage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(payPage.isFinishing());
        // The order made by the pay tap carries the work id as its orderid, which ties the order
        // to this work.
        JsonObject order = SignIn.lastOrder();
        assertEquals(detail.getStringExtra("work_id"), order.get("orderid").getAsString());
        // Once that order is paid, the work opens from the list as paid.
        assertTrue(ApiServer.markOrderPaid(order.get("crgid").getAsString()));
        // The list is refreshed so that the new status reaches the adapter before detail() reads
        // it.
        works.onRefresh(works.mSmartRefresh);
        StandIn.settle(1500);
        assertEquals("1", detail().getStringExtra("pay_status"));
    }

    @Test
    public void plainUsersHearHalfOfALongWorkAndReeditGoesToMake() throws Exception {
        StringBuilder text = new StringBuilder();
        // Each append adds 10 characters, so the loop stops at 110 (lengths 0, 10 and so on up to
        // 100 still pass), giving a text longer than 100 characters.
        while (text.length() <= 100) {
            text.append("一段很长的配音文本。");
        }
        userWithWorks("13900000013", 1, text.toString());
        MakeTest.click(row(0, R.id.iv_play), 500);
        assertTrue(works.mediaPlayer.isPlaying());
        // Idles the main looper past half of the audio's length plus a 1000 ms margin. The checks
        // that follow expect the VIP dialog to be shown and playback to be stopped by then.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                .idleFor(java.time.Duration.ofMillis(works.mediaPlayer.getDuration() / 2 + 1000));
        assertTrue(works.getChildFragmentManager().findFragmentByTag("VipDialogFragment") != null);
        assertFalse(works.mediaPlayer.isPlaying());

        MakeTest.click(row(0, R.id.ll_edit), 1500);
        // The edit tap shows the fragment tagged "make", and its text field must hold the work's
        // full text.
        MakeFragment make = (MakeFragment) works.getActivity().getSupportFragmentManager().findFragmentByTag("make");
        assertEquals(text.toString(), make.etTts.getText().toString());
    }

    @Test
    public void manyWorksAreDeletedTogether() throws Exception {
        userWithWorks("13900000014", 3);
        MakeTest.click(works.tvDelete, 300);
        // Delete with no row selected gives only this toast and no confirm dialog.
        assertEquals("请选择需要删除的音频文件", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After the select tap, delete and confirm remove all three works, as the check that
        // follows shows.
        MakeTest.click(works.tvSelect, 300);
        MakeTest.click(works.tvDelete, 300);
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                works.getChildFragmentManager().findFragmentByTag("DeleteAudioFragment");
        MakeTest.click(confirm.getView().findViewById(R.id.tv_delete), 2000);
        assertEquals(0, works.adapter.getData().size());
        works.onRefresh(works.mSmartRefresh); // the server has none left either
        StandIn.settle(1500);
        assertEquals(0, works.adapter.getData().size());
    }
}
