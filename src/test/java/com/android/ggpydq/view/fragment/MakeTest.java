/*
 * Exercises MakeFragment through its real views: a test may sign in by SMS code, open
 * MainActivity, find the fragment by the tag "make", type text and click. It then checks toasts,
 * dialogs, files on disk and what ApiServer.dump reports as stored. Timing rests on click, which
 * clicks and then calls StandIn.settle for a given number of milliseconds; the long waits of 8000
 * and 10000 cover synthesis and mixing. Results from SpeakerNewActivity and BgMusicActivity are
 * passed into onActivityResult by hand, because those activities are built separately. signIn is
 * also used by RecordingDetailTest.
 */
package com.android.ggpydq.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.util2.AppPrefs;

import com.android.ggpydq.view.activity.LoginActivity;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.RecordingDetailActivity;
import com.android.ggpydq.view.activity.SpeakerNewActivity;
import com.android.ggpydq.view.dialog.SuperVipDialogFragment;
import com.yz.studio.ggpydq.R;

import host.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The studio: text, voice, preview and save, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MakeTest {
    /**
     * This runs before every test, not once per class, so first_launch is set back to false and
     * ban_tips to true even if a test changed them.
     */
    @Before
    public void server() throws Exception {
        StandIn.start();
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "first_launch", false);
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "ban_tips", true);
    }

    /** Signs in by SMS code on the login page. */
    static void signIn(String phone) throws Exception {
        // The code must be requested before ApiServer.lastSmsCode can return it, and checkBox must
        // be ticked before submit. The settles of 1000, 300 and 1500 ms give each request time to
        // answer.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.findViewById(R.id.tv_msg_code), 1000);
        ((EditText) login.findViewById(R.id.et_msg_code)).setText(ApiServer.lastSmsCode(phone));
        click(login.findViewById(R.id.checkBox), 300);
        click(login.findViewById(R.id.tv_submit), 1500);
    }

    /**
     * Each asynchronous effect a test checks depends on ms being long enough for it to finish.
     */
    static void click(View view, long ms) throws Exception {
        view.performClick();
        StandIn.settle(ms);
    }

    /**
     * A fresh MainActivity is settled for 1500 ms before the lookup; if no fragment was added
     * under the tag "make", this returns null.
     */
    static MakeFragment studio() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(1500);
        return (MakeFragment) main.getSupportFragmentManager().findFragmentByTag("make");
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        // Without sign-in or text, tapping tv_test does nothing but show the empty-text toast.
        MakeFragment make = studio();
        click(make.getView().findViewById(R.id.tv_test), 300);
        assertEquals("请输入文本内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewSynthesisesTheTextAndPlaysIt() throws Exception {
        signIn("13900000001");
        MakeFragment make = studio();
        // The text includes a bracketed pause marker. A non-empty file at voiceFilePath together
        // with a mediaPlayer in STARTED state shows that synthesis finished and playback began
        // within the 8000 ms settle.
        make.etTts.setText("你好，世界。[1.0秒]今天天气很好。");
        click(make.getView().findViewById(R.id.tv_test), 8000);
        assertTrue(new File(make.voiceFilePath).length() > 0);
        assertTrue(make.isPlaying);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(make.mediaPlayer).getState());
    }

    @Test
    public void shortTextIsPreviewedAfterLeadingSilence() throws Exception {
        signIn("13900000008");
        MakeFragment make = studio();
        // For a text this short, the mixed file's duration read by MiscUtils.getAudioDuration must
        // exceed 2100, which the test name puts down to silence placed before the speech.
        make.etTts.setText("你好。");
        click(make.getView().findViewById(R.id.tv_test), 8000);
        assertTrue(make.isPlaying);
        assertTrue(app.util2.MiscUtils.getAudioDuration(make.mixFilePath) > 2100);
    }

    @Test
    public void goldVoiceNeedsSvipToSave() throws Exception {
        signIn("13900000002");
        MakeFragment make = studio();
        // The default speaker is checked first because the save is blocked on that voice. Without
        // SVIP, save makes SuperVipDialogFragment the first child fragment, and the text never
        // reaches the works dump.
        assertEquals("晓晓", make.tvSpeaker.getText().toString());
        make.etTts.setText("金牌主播来读。");
        click(make.getView().findViewById(R.id.tv_save), 500);
        DialogFragment dialog = (DialogFragment) make.getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof SuperVipDialogFragment);
        assertTrue(!ApiServer.dump("works").contains("金牌主播来读。"));
    }

    @Test
    public void pickedVoiceIsSavedAsAWork() throws Exception {
        signIn("13900000003");
        MakeFragment make = studio();
        // The voice page answers request 600 with the picked voice.
        SpeakerNewActivity voices = Robolectric.buildActivity(SpeakerNewActivity.class).setup().get();
        StandIn.settle(1500);
        // The list is measured and laid out at 1080x1920 so RecyclerView creates its child rows.
        // Without that, getChildCount is 0, item stays null and the click below throws. Rows are
        // matched on their tv_name text.
        View item = null;
        for (androidx.fragment.app.Fragment f : voices.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && item == null) {
                androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if ("小萌".equals(((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                        item = row;
                    }
                }
            }
        }
        click(item, 300);
        ShadowActivity picked = shadowOf(voices);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        // Request code 600 is supplied by hand because the fragment did not start this
        // SpeakerNewActivity itself.
        make.onActivityResult(600, picked.getResultCode(), picked.getResultIntent());
        assertEquals("小萌", make.tvSpeaker.getText().toString());

        make.etTts.setText("今天天气很好。");
        // Save opens a confirm dialog, and after tv_sure the works dump must hold both the voice
        // author and the text. The started-activity queue is then drained until a
        // RecordingDetailActivity intent turns up, skipping any others, and its audio_path must be
        // an http URL.
        click(make.getView().findViewById(R.id.tv_save), 8000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure), 3000);
        String works = ApiServer.dump("works");
        assertTrue(works, works.contains("\"voiceauthor\":\"小萌\"") && works.contains("今天天气很好。"));
        Intent detail = shadowOf(make.getActivity()).getNextStartedActivity();
        while (detail != null && !RecordingDetailActivity.class.getName().equals(detail.getComponent().getClassName())) {
            detail = shadowOf(make.getActivity()).getNextStartedActivity();
        }
        assertNotNull(detail);
        assertTrue(detail.getStringExtra("audio_path").startsWith("http"));
    }

    @Test
    public void emotionIsPreviewedAndPickedWithItsVoice() throws Exception {
        // Emotion picking works without sign-in. rows returns only shown ll_more views, so index 0
        // is the first voice that has emotions.
        MakeFragment make = studio();
        SpeakerNewActivity voices = Robolectric.buildActivity(SpeakerNewActivity.class).setup().get();
        StandIn.settle(1500);
        SpeakerNewFragment page = (SpeakerNewFragment) voices.getSupportFragmentManager().getFragments().get(0);
        View root = page.getView();
        // The emotions fold out under their voice's 更多 (only emotion voices show it).
        click(rows(root, R.id.ll_more, new java.util.ArrayList<>()).get(0), 300);
        View sad = null;
        // The last matching tv_title wins. Its parent is walked up until the next parent is the
        // RecyclerView, which gives the whole row that holds ll_play and takes the row click. If
        // nothing matches, sad stays null and the walk throws.
        for (View v : rows(root, R.id.tv_title, new java.util.ArrayList<>())) {
            sad = "悲伤".equals(((android.widget.TextView) v).getText().toString()) ? (View) v.getParent() : sad;
        }
        while (!(sad.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            sad = (View) sad.getParent();
        }
        click(sad.findViewById(R.id.ll_play), 1500);
        // The tapped emotion is expected at index 1 of page.emotions, with play status 2 after its
        // preview.
        assertEquals(2, page.emotions.get(1).getPlayStatus());
        click(sad, 300);
        ShadowActivity picked = shadowOf(voices);
        // The picked emotion comes back as emotionCode "sad", and the speaker stays the default
        // voice.
        assertEquals("sad", picked.getResultIntent().getStringExtra("emotionCode"));
        make.onActivityResult(600, picked.getResultCode(), picked.getResultIntent());
        assertEquals("sad", make.emotionCode);
        assertEquals("晓晓", make.tvSpeaker.getText().toString());
    }

    @Test
    public void sensitiveTextIsStoppedBeforeSynthesis() throws Exception {
        signIn("13900000004");
        MakeFragment make = studio();
        // Flagged text opens the SensitivesDialog child and synthesis never runs, so either
        // voiceFilePath was never set or its file does not exist.
        make.etTts.setText("这里有违禁词。");
        click(make.getView().findViewById(R.id.tv_test), 1500);
        assertNotNull(make.getChildFragmentManager().findFragmentByTag("SensitivesDialog"));
        assertTrue(make.voiceFilePath == null || !new File(make.voiceFilePath).exists());
    }

    @Test
    public void voiceSettingsChangeTheVoiceAndReset() throws Exception {
        MakeFragment make = studio();
        click(make.getView().findViewById(R.id.ll_voice_setting), 300);
        com.android.ggpydq.view.dialog.VoiceSettingFragment settings = (com.android.ggpydq.view.dialog.VoiceSettingFragment)
                make.getChildFragmentManager().findFragmentByTag("VoiceSettingFragment");
        View page = settings.getView();
        android.widget.SeekBar speed = page.findViewById(R.id.sb_speed);
        // Each DPAD_RIGHT press moves the SeekBar by its key step, so three presses give speed 3
        // once tv_ok applies them. One tap on the delay plus raises the shown value from 5 to 6.
        for (int i = 0; i < 3; i++) { // the user moves the speed bar up three steps
            speed.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
                    new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        click(page.findViewById(R.id.layout_speaker_delay_plus), 300);
        assertEquals("6", ((android.widget.TextView) page.findViewById(R.id.tv_speaker_delay_value)).getText().toString());
        click(page.findViewById(R.id.tv_ok), 300);
        assertEquals(3, make.speed);
        assertEquals(6, make.textDelayTime);
        // Reopening the settings finds a fresh VoiceSettingFragment by its tag. tv_default
        // followed by tv_ok restores speed 0 and textDelayTime 5.
        click(make.getView().findViewById(R.id.ll_voice_setting), 300);
        page = ((DialogFragment) make.getChildFragmentManager().findFragmentByTag("VoiceSettingFragment")).getView();
        click(page.findViewById(R.id.tv_default), 300);
        click(page.findViewById(R.id.tv_ok), 300);
        assertEquals(0, make.speed);
        assertEquals(5, make.textDelayTime);
    }

    @Test
    public void backgroundMusicIsPickedOnlineAndMixedIntoThePreview() throws Exception {
        signIn("13900000005");
        MakeFragment make = studio();
        // Storage permissions are granted before the music picker opens. The intent the fragment
        // started for a result is taken from the shadow and used to build BgMusicActivity
        // directly, so its result has to be fed back with request code 300.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(make.getView().findViewById(R.id.ll_bg_music), 300);
        Intent intent = shadowOf(make.getActivity()).getNextStartedActivityForResult().intent;
        com.android.ggpydq.view.activity.BgMusicActivity music = Robolectric.buildActivity(
                com.android.ggpydq.view.activity.BgMusicActivity.class, intent).setup().get();
        StandIn.settle(1500);
        // The statement shows until closed once.
        DialogFragment statement = (DialogFragment) music.getSupportFragmentManager().findFragmentByTag("BgStatementFragment");
        click(statement.getView().findViewById(R.id.tv_close), 300);
        // Closing the statement stores bg_statement as true.
        assertTrue(AppPrefs.getBoolean2(music, "bg_statement", false));
        View pick = null;
        // The first shown tv_unselected in tree order is picked. After the 3000 ms settle, the
        // picker returns RESULT_OK, tvBgMusic shows the track's title and bgMusicPath holds a
        // non-empty local file.
        for (View v : rows(music.getWindow().getDecorView(), R.id.tv_unselected, new java.util.ArrayList<>())) {
            pick = pick == null ? v : pick;
        }
        click(pick, 3000);
        ShadowActivity picked = shadowOf(music);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        make.onActivityResult(300, picked.getResultCode(), picked.getResultIntent());
        assertEquals("晨光", make.tvBgMusic.getText().toString());
        assertTrue(new File(make.bgMusicPath).length() > 0);

        make.etTts.setText("配上音乐。");
        // This preview gets 10000 ms because it has to synthesise the speech and then mix it with
        // the music into mixFilePath.
        click(make.getView().findViewById(R.id.tv_test), 10000);
        assertTrue(new File(make.mixFilePath).length() > 0);
        assertTrue(make.isPlaying);
    }

    @Test
    public void superVipSavesAGoldVoiceCountedAgainstItsUses() throws Exception {
        signIn("13900000006");
        // grantSvip changes the rights on the server only; the second signIn fetches them, after
        // which updateMaxTextLength raises maxTextLength to 8000.
        assertTrue(ApiServer.grantSvip("13900000006"));
        signIn("13900000006"); // the login brings the new rights
        MakeFragment make = studio();
        make.updateMaxTextLength();
        assertEquals(8000, make.maxTextLength);
        make.etTts.setText("金牌声音保存。");
        click(make.getView().findViewById(R.id.tv_save), 1500);
        // With SVIP, save shows a count dialog instead of the upsell. tv_preservation_counts reads
        // 20 before this save and 19 on the next one, so each gold-voice save uses one.
        android.app.Dialog count = ShadowDialog.getLatestDialog();
        assertEquals("20", ((android.widget.TextView) count.findViewById(R.id.tv_preservation_counts)).getText().toString());
        click(count.findViewById(R.id.tv_save), 3000);
        assertTrue(ApiServer.dump("works").contains("金牌声音保存。"));
        click(make.getView().findViewById(R.id.tv_save), 1500);
        assertEquals("19", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_preservation_counts)).getText().toString());
    }

    @Test
    public void noUsesLeftLeadsToBuyingMore() throws Exception {
        signIn("13900000007");
        assertTrue(ApiServer.grantSvip("13900000007"));
        signIn("13900000007");
        // Twenty saves posted straight through ApiService.saveWorks use up the count without
        // touching the UI; blockingFirst waits for each response and close releases it. The
        // MakeWorksRequest arguments are positional, so their order must match that constructor.
        for (int i = 0; i < 20; i++) { // the day's 20 uses, spent on gold-voice saves
            java.util.Map<String, Object> map = new java.util.HashMap<>();
            map.put("make_works_request", new com.google.gson.Gson().toJson(java.util.Collections.singletonList(
                    new com.android.ggpydq.bean.MakeWorksRequest("1", "", "", "晓晓", "sp_a", "0", "", "", "好", "1.0", "0.6",
                            "5", "5", "0", "作品", "", "", "", "1", "101", "", "50", null, "0"))));
            app.api.ApiService.getInstance().saveWorks(map).blockingFirst().close();
        }
        MakeFragment make = studio();
        make.etTts.setText("还想保存。");
        // With no uses left, tv_sure starts BuyFrequencyActivity from the application context. The
        // application's queue is drained to find it, and the text must not have been stored.
        click(make.getView().findViewById(R.id.tv_save), 1500);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure), 300);
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (buy != null && !buy.getComponent().getClassName().endsWith("BuyFrequencyActivity")) {
            buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(buy);
        assertTrue(!ApiServer.dump("works").contains("还想保存。"));
    }

    /**
     * Walks the tree depth first and collects every view with the given id that isShown, so hidden
     * or folded views are skipped. Matches are appended to out in tree order, and out is returned.
     */
    static java.util.List<View> rows(View v, int id, java.util.List<View> out) {
        if (v.getId() == id && v.isShown()) {
            out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                rows(((android.view.ViewGroup) v).getChildAt(i), id, out);
            }
        }
        return out;
    }
}
