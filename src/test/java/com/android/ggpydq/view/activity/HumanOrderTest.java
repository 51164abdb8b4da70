/*
 * Drives the human-voice dubbing screens under Robolectric against ApiServer, which StandIn.start
 * brings up once for the whole class. Static helpers sign in by SMS code, lay out a RecyclerView
 * so its rows exist, read the next started intent, open an actor page, and place a whole order up
 * to the payment intent; the public ones can be called from other test classes. Asynchronous work
 * is awaited through until, which polls a condition while StandIn.settle lets time pass. Server
 * state carries over between tests, so the two tests that sign in use different phone numbers, and
 * the notice test clears its notice in finally.
 */
package com.android.ggpydq.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pay.EventBusManager;
import app.util2.AppPrefs;

import com.android.ggpydq.view.dialog.AddDubbingFragment;
import com.android.ggpydq.view.fragment.HumanFragment;
import com.android.ggpydq.view.fragment.HumanListNewFragment;
import com.yz.studio.ggpydq.R;

import host.StandIn;

import standin.ApiServer;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Human-voice dubbing: the Human tab, an actor's page, the script and the order's payment. */
@RunWith(RobolectricTestRunner.class)
public class HumanOrderTest {
    /**
     * Runs once before any test, so every test talks to the same server and sees whatever data
     * earlier tests left there.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /** Lets the app work until done holds (at most 20 s: a loaded machine answers slowly). */
    public static void until(BooleanSupplier done) throws Exception {
        // The loop polls at most 400 times with a 50 ms settle each, which gives the 20 s ceiling,
        // and it stops as soon as done holds. It never fails by itself, so callers assert the
        // condition again afterwards.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            StandIn.settle(50);
        }
        // One more settle with 0 runs after the loop, even when done already held before the first
        // pass.
        StandIn.settle(0);
    }

    /**
     * Peeks without consuming the intent, so a later started call still returns the same one.
     */
    static boolean opened(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity() != null;
    }

    /** Signs in by SMS code on the login screen. */
    public static void signIn(String phone) throws Exception {
        // setup takes the activity through create, start and resume, so its views exist before
        // they are filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_msg_code).performClick();
        // The code arrives asynchronously, so the test waits until ApiServer has recorded a code
        // for this phone and then types that code in.
        until(() -> ApiServer.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_msg_code)).setText(ApiServer.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // Submits only after the phone, the code and the checkbox have all been set.
        login.findViewById(R.id.tv_submit).performClick();
        until(() -> AppPrefs.isLoggedIn(login));
        // The message is the latest toast, so a refused login reports the app's own reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppPrefs.isLoggedIn(login));
    }

    public static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only after measure and layout.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out inside
        // the 1080x1920 frame, and reading itemView from that null would throw.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Intent started(Activity activity) {
        // Idling the main looper first lets a posted click finish starting its activity.
        // getNextStartedActivity consumes the intent, so a second call returns the following
        // intent or null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static AnchorDetailActivity anchor(String speakerId) throws Exception {
        AnchorDetailActivity anchor = Robolectric.buildActivity(AnchorDetailActivity.class,
                new Intent().putExtra("speaker_id", speakerId)).setup().get();
        // Also stops on the "主播不存在" toast, so an unknown id returns at once with speaker still
        // null instead of waiting the full 20 s.
        until(() -> anchor.speaker != null || "主播不存在".equals(ShadowToast.getTextOfLatestToast()));
        return anchor;
    }

    /** Orders sample 1 of actor 301 with the script; the started intent of the payment screen. */
    public static Intent order(String script, String phone) throws Exception {
        AnchorDetailActivity anchor = anchor("301");
        // Row 1 is the actor's second sample, which is why the next line expects "样音二".
        row(anchor.mRecyclerView, 1).findViewById(R.id.tv_make).performClick();
        Intent toUpload = started(anchor);
        assertEquals("样音二", toUpload.getStringExtra("sound_name"));
        UploadTextActivity upload = Robolectric.buildActivity(UploadTextActivity.class, toUpload).setup().get();
        upload.etDub.setText(script);
        upload.findViewById(R.id.btn_step).performClick();
        // The dubbing dialog is added only after the script passes btn_step's check, so the test
        // waits for its tag.
        until(() -> upload.getSupportFragmentManager().findFragmentByTag("AddDubbingFragment") != null);
        AddDubbingFragment dubbing = (AddDubbingFragment) upload.getSupportFragmentManager().findFragmentByTag("AddDubbingFragment");
        dubbing.etPhone.setText(phone);
        dubbing.getDialog().findViewById(R.id.tv_make).performClick();
        // The payment screen starts only after the server accepts the order, so the test waits for
        // a started activity before consuming it.
        until(() -> opened(upload));
        return started(upload);
    }

    @Test
    public void humanTabShowsActorsByCategoryTheNoticeAndPreviews() throws Exception {
        // Every media source reports a 3000 ms duration with no preparation delay, so previews can
        // prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ApiServer.postNotice("3", "真人配音八折");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rbHuman).performClick();
            HumanFragment human = main.humanFragment;
            // Waits for both category pages and for the marquee to be filled, because the
            // categories and the notice load separately.
            until(() -> human.fragments != null && human.fragments.size() == 2 && human.marqueeText.getText().length() > 0);
            assertEquals(2, human.mViewPager.getAdapter().getCount());
            assertEquals("女声", human.mViewPager.getAdapter().getPageTitle(1));
            assertEquals("真人配音八折", human.marqueeText.getText().toString());
            assertEquals(View.VISIBLE, human.rlNotice.getVisibility());
            HumanListNewFragment page = (HumanListNewFragment) human.fragments.get(0);
            View first = row(page.recyclerView, 0);
            assertEquals("老周", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
            first.findViewById(R.id.ll_play).performClick();
            // The test treats play status 2 as playing and confirms it with mediaPlayer.isPlaying
            // on the next lines.
            until(() -> page.speakers.get(0).getFirsttone().getPlayStatus() == 2);
            assertEquals(2, page.speakers.get(0).getFirsttone().getPlayStatus());
            assertTrue(page.mediaPlayer.isPlaying());
            // A click on the row body, not on the play control, opens actor 301's page.
            row(page.recyclerView, 0).performClick();
            assertEquals("301", started(main).getStringExtra("speaker_id"));
        } finally {
            // Runs even when an assertion fails, so later tests never see this notice.
            ApiServer.postNotice(null, null);
        }
    }

    @Test
    public void actorPageShowsTheActorAndAnOfflineOneAsksFirst() throws Exception {
        AnchorDetailActivity online = anchor("301");
        assertEquals("老周", online.tvAnchorName.getText().toString());
        assertEquals("100元/百字", online.tv100Price.getText().toString());
        // Two samples, so rows 0 and 1 exist for order, which uses row 1.
        assertEquals(2, online.caseSoundAdapter.getItemCount());

        AnchorDetailActivity offline = anchor("302");
        // Actor 302 is offline: the make button first shows a dialog and starts nothing until
        // tv_sure is pressed.
        row(offline.mRecyclerView, 0).findViewById(R.id.tv_make).performClick();
        assertNull(started(offline));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(UploadTextActivity.class.getName(), started(offline).getComponent().getClassName());

        AnchorDetailActivity missing = anchor("999");
        assertEquals("主播不存在", ShadowToast.getTextOfLatestToast());
        assertNull(missing.speaker);
    }

    @Test
    public void flowGuidePassesTheSampleOnToTheScript() {
        // An empty JSON detail is enough here, since the guide only has to pass both extras on
        // unchanged.
        FlowPathActivity flow = Robolectric.buildActivity(FlowPathActivity.class,
                new Intent().putExtra("speaker_detail", "{}").putExtra("sound_name", "样音一")).setup().get();
        flow.findViewById(R.id.btn_make).performClick();
        Intent toUpload = started(flow);
        assertEquals(UploadTextActivity.class.getName(), toUpload.getComponent().getClassName());
        assertEquals("样音一", toUpload.getStringExtra("sound_name"));
        assertEquals("{}", toUpload.getStringExtra("speaker_detail"));
    }

    @Test
    public void scriptIsKeptCountedAndCheckedBeforeTheOrder() throws Exception {
        // The detail carries id, name and price; no sound_name is given.
        Intent toUpload = new Intent().putExtra("speaker_detail", "{\"speakerid\":\"301\",\"speakername\":\"老周\",\"price\":\"100\"}");
        UploadTextActivity upload = Robolectric.buildActivity(UploadTextActivity.class, toUpload).setup().get();
        // The guide fragment is shown as soon as the screen opens.
        assertNotNull(upload.getSupportFragmentManager().findFragmentByTag("FlowPathFragment"));
        upload.findViewById(R.id.btn_step).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Settles so that the empty-script toast is finished before the next step.
        StandIn.settle(0);
        // new String(new char[20001]) gives 20001 NUL characters, and replace turns them into
        // text. The counter reads 20000/20000, so the input is capped at 20000.
        upload.etDub.setText(new String(new char[20001]).replace('\0', '字'));
        assertEquals("20000/20000", upload.tvWordsNum.getText().toString());
        upload.etDub.setText("这里有 违禁词 呢");
        // The text has 9 characters including its two spaces, but the counter shows 7, so spaces
        // are not counted.
        assertEquals("7/20000", upload.tvWordsNum.getText().toString());
        upload.findViewById(R.id.btn_step).performClick();
        // The flagged text opens SensitivesDialog, and the order dialog is never added.
        until(() -> upload.getSupportFragmentManager().findFragmentByTag("SensitivesDialog") != null);
        assertNotNull(upload.getSupportFragmentManager().findFragmentByTag("SensitivesDialog"));
        assertNull(upload.getSupportFragmentManager().findFragmentByTag("AddDubbingFragment"));
        // The draft stays for the next visit.
        UploadTextActivity again = Robolectric.buildActivity(UploadTextActivity.class, toUpload).setup().get();
        // A fresh activity restores the last script typed.
        assertEquals("这里有 违禁词 呢", again.etDub.getText().toString());

        again.etDub.setText("一段干净的文本");
        again.findViewById(R.id.btn_step).performClick();
        until(() -> again.getSupportFragmentManager().findFragmentByTag("AddDubbingFragment") != null);
        AddDubbingFragment dubbing = (AddDubbingFragment) again.getSupportFragmentManager().findFragmentByTag("AddDubbingFragment");
        dubbing.etPhone.setText("1380013");
        dubbing.getDialog().findViewById(R.id.tv_make).performClick();
        // A 7-digit phone is refused before any request is made.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        StandIn.settle(0);
        // Not signed in: the audio button leads to the login screen, and the server refuses the order.
        dubbing.getDialog().findViewById(R.id.tv_close_audio).performClick();
        assertEquals(LoginActivity.class.getName(), started(again).getComponent().getClassName());
        StandIn.settle(0);
        dubbing.etPhone.setText("13800138000");
        dubbing.getDialog().findViewById(R.id.tv_make).performClick();
        until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refused order starts no payment screen.
        assertNull(started(again));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void localAudioPickerPlaysATrackStoppedWhileLoadingAndReturnsTheTappedOne() throws Exception {
        StandIn.device();
        // The tone file is the only track the picker is expected to list, which the wait on size 1
        // then checks.
        String path = AudioToolsTest.tone("voice1", 440, 6).getPath();
        LocalMusicActivity picker = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();
        until(() -> picker.adapter.getData().size() == 1);
        // A second tap while the track loads stops it; the third plays it.
        for (int i = 0; i < 3; i++) {
            row(picker.mRecyclerView, 0).findViewById(R.id.cl_play).performClick();
        }
        // Gives the third start time to prepare, so the status can reach 2.
        StandIn.settle(300);
        assertEquals(2, picker.adapter.getData().get(0).getPlayStatus());
        row(picker.mRecyclerView, 0).performClick();
        // Tapping the row finishes with the track's path and name as the result.
        assertEquals(path, shadowOf(picker).getResultIntent().getStringExtra("audio_path"));
        assertEquals("voice1", shadowOf(picker).getResultIntent().getStringExtra("audio_name"));
    }

    @Test
    public void anOrderStaysUnpaidUntilPaidThenOpensTheWorks() throws Exception {
        signIn("13900000001");
        Intent toPay = order("你好世界，这是一段真人配音的测试文本。", "13900000001");
        assertEquals(HumanVoicePayActivity.class.getName(), toPay.getComponent().getClassName());
        // 100 for this short script, the same figure as actor 301's price per hundred characters.
        assertEquals(100, toPay.getIntExtra("text_pay_money", 0));
        // Placing the order clears the saved draft.
        assertEquals("", AppPrefs.getString2(RuntimeEnvironment.getApplication(), "human_words", ""));
        String wkid = toPay.getStringExtra("work_id");
        assertTrue(ApiServer.dump("liveWorks").contains(wkid));

        HumanVoicePayActivity pay = Robolectric.buildActivity(HumanVoicePayActivity.class, toPay).setup().get();
        assertEquals("¥100", pay.tvMoney.getText().toString());
        // Picks Alipay before paying; the payment then fails here, but the charge is already
        // created.
        pay.findViewById(R.id.cl_ali_pay).performClick();
        StandIn.settle(0);
        pay.findViewById(R.id.btn_pay).performClick();
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // payAmount holds the id that markOrderPaid takes later.
        String crgid = pay.payAmount;
        // The order record links back to the work through orderid.
        assertTrue(ApiServer.dump("orders").contains("\"orderid\":\"" + wkid + "\""));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The payment app reports back: the order is asked for, found unpaid, and asked again.
        EventBusManager.getInstance(pay).queryOrderStatus();
        until(() -> pay.retryCount >= 1);
        assertTrue(pay.retryCount >= 1);
        // While the order stays unpaid, no screen is opened.
        assertNull(started(pay));

        // Once the server marks the charge paid, the ongoing status check leads to MainActivity at
        // position 3.
        assertTrue(ApiServer.markOrderPaid(crgid));
        until(() -> opened(pay));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent main = started(pay);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("position", 0));
    }

    @Test
    public void aCancelledPaymentCancelsTheOrder() throws Exception {
        signIn("13900000002");
        HumanVoicePayActivity pay = Robolectric.buildActivity(HumanVoicePayActivity.class,
                order("取消支付的订单文本", "13900000002")).setup().get();
        // Pays without first choosing a method.
        pay.findViewById(R.id.btn_pay).performClick();
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // payAmount is filled once the charge exists, even though the payment itself failed.
        assertFalse(pay.payAmount.isEmpty());
        EventBusManager.getInstance(pay).onPayCancel();
        // [^}]* keeps the crgid and the "20" status inside one record, so status 20 belonging to
        // another order cannot match.
        String cancelled = ".*\"crgid\":\"" + pay.payAmount + "\"[^}]*\"status\":\"20\".*";
        until(() -> ApiServer.dump("orders").matches(cancelled));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.dump("orders").matches(cancelled));
    }
}
