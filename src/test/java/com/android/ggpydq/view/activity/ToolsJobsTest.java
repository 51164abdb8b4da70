/*
 * Tests the tools hub and the tools that call the server or produce files: splicing works with
 * pauses, voice change of a local file, watermark removal from a share link and the audio picker.
 * Each test resets the device and grants storage permissions; signIn comes from ToolsExportTest,
 * and tone, pickLocal and info come from AudioToolsTest. Screens started for a result are built by
 * hand from the recorded intent, and their result is fed back with callOnActivityResult. Lists are
 * laid out by hand in row and clickRow so that their view holders exist before a row is tapped.
 */
package com.android.ggpydq.view.activity;

import android.Manifest;
import android.app.Activity;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.FileUtils2;

import com.yz.studio.ggpydq.R;

import host.StandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;


import static com.android.ggpydq.view.activity.AudioToolsTest.info;
import static com.android.ggpydq.view.activity.AudioToolsTest.pickLocal;
import static com.android.ggpydq.view.activity.AudioToolsTest.tone;
import static com.android.ggpydq.view.activity.ToolsExportTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tools hub, and the tools that work with the server: works, splice, voice change, watermark. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void device() throws Exception {
        StandIn.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static String next(Activity from) {
        // Takes the next recorded start and strips the package prefix, e.g.
        // com.android.ggpydq.view.activity.AudioEditActivity becomes
        // .view.activity.AudioEditActivity; it throws a NullPointerException if nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().replace("com.android.ggpydq", "");
    }

    /** A user's tap: the click, then the frame it ends (ButterKnife lets one click through a frame). */
    static void tap(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        StandIn.settle(0);
    }

    static void row(RecyclerView list, int n, int button) {
        // measure(0, 0) and then a full-screen layout bind the rows, so n must fall within the
        // laid-out rows or the holder lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // button is the id of a control inside the row, such as the pause move-up or delete icon.
        list.findViewHolderForAdapterPosition(n).itemView.findViewById(button).performClick();
    }

    static void clickRow(RecyclerView list, int n) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    @Test
    public void hubOpensEachToolAndItsBanner() throws Exception {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        StandIn.settle(1500);
        int banner = 0;
        // Scans the banner data for the first entry whose url is toYpxgPage.
        while (!"toYpxgPage".equals(tools.bannerAdapter.getData(banner).getBannerUrl())) {
            banner++;
        }
        // The user swipes to the tools banner and taps it.
        tools.banner.setCurrentItem(banner + 1, false);
        // The page index is banner + 1 because the looping banner keeps an extra page in front of
        // the real ones; the settle lets the move happen.
        StandIn.settle(100);
        RecyclerView pages = (RecyclerView) tools.banner.getViewPager2().getChildAt(0);
        // The page's view holder sits at the same shifted position, banner + 1.
        pages.findViewHolderForAdapterPosition(banner + 1).itemView.performClick();
        assertEquals(".view.activity.AudioEditActivity", next(tools));
        int[] tiles = {R.id.cl_edit, R.id.cl_format, R.id.cl_volume, R.id.cl_splice, R.id.cl_crack,
                R.id.cl_bg_music, R.id.cl_cutting, R.id.cl_split, R.id.cl_watermark};
        String[] opened = {"AudioEdit", "AudioFormat", "AudioVolume", "AudioSplice", "AudioCrack",
                "AudioAddMusic", "AudioCutting", "AudioSplit", "AudioWatermark"};
        // tiles and opened pair up by index: each tile tap must start the activity named at the
        // same index.
        for (int i = 0; i < tiles.length; i++) {
            tap(tools, tiles[i]);
            assertEquals(".view.activity." + opened[i] + "Activity", next(tools));
        }
        // Built directly only to check its title text.
        AudioSplitActivity split = Robolectric.buildActivity(AudioSplitActivity.class).setup().get();
        assertEquals("音频分割", split.<android.widget.TextView>findViewById(R.id.common_title).getText().toString());
    }

    @Test
    public void spliceJoinsPickedWorksWithAPause() throws Exception {
        signIn("13800000019");
        ApiServer.addWork("13800000019", "甲", 2);
        ApiServer.addWork("13800000019", "乙", 3);
        AudioSpliceActivity splice = Robolectric.buildActivity(AudioSpliceActivity.class).setup().get();
        tap(splice, R.id.ll_add_audio);
        ShadowActivity.IntentForResult started = shadowOf(splice).getNextStartedActivityForResult();
        ToolsSpliceActivity works = Robolectric.buildActivity(ToolsSpliceActivity.class, started.intent).setup().get();
        StandIn.settle(1500);
        clickRow(works.mRecyclerView, 1);
        // Two rows are tapped, so selectedWorks holds both works.
        clickRow(works.mRecyclerView, 0);
        assertEquals(2, works.selectedWorks.size());
        tap(works, R.id.tv_ok);
        // The picker's result is passed back under request code 100, which adds the two works to
        // the splice list.
        shadowOf(splice).callOnActivityResult(100, shadowOf(works).getResultCode(), shadowOf(works).getResultIntent());
        tap(splice, R.id.ll_add_pause);
        // Two pauses are appended after the two works, at positions 2 and 3.
        tap(splice, R.id.ll_add_pause);
        // The last pause moves up between the works; the other one is removed after the confirm.
        row(splice.mRecyclerView, 3, R.id.iv_pause_up);
        // Before this line pause B, at 3, moved above pause A, giving [work, work, B, A]; moving B
        // up again from 2 gives [work, B, work, A], so index 1 has pause type "2".
        row(splice.mRecyclerView, 2, R.id.iv_pause_up);
        assertEquals("2", splice.audioList.get(1).getItemType());
        // Deleting row 3 removes pause A once the confirm dialog's sure button is tapped, which
        // leaves three items.
        row(splice.mRecyclerView, 3, R.id.tv_pause_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(3, splice.audioList.size());
        // tv_left starts the join; four seconds are given for it to finish.
        tap(splice, R.id.tv_left);
        StandIn.settle(4000);
        // 2 s, the 3 s pause and 3 s.
        assertEquals(8000, info(splice.outputPath).getDuration(), 300);
        // The joined result is already playing once it is made.
        assertTrue(splice.isPlaying);
    }

    @Test
    public void voiceChangeUploadsTheLocalFileAndPlaysTheResult() throws Exception {
        tone("voice1", 440, 3);
        signIn("13800000029");
        AudioCrackActivity crack = Robolectric.buildActivity(AudioCrackActivity.class).setup().get();
        StandIn.settle(1000);
        // Picks the second voice type before loading the file, so the change uses that type.
        clickRow(crack.mRecyclerView, 1);
        pickLocal(crack, "voice1");
        // tvLeft sends the local file for the change; after four seconds the result is playing.
        crack.tvLeft.performClick();
        StandIn.settle(4000);
        assertTrue(crack.isPlaying);
        // soundType matches the type of voice row 1.
        assertTrue(crack.soundType == crack.audioAdapter.getData().get(1).getType());
    }

    @Test
    public void watermarkRefusesAnEmptyLinkThenSavesTheVideo() throws Exception {
        ApiServer.grantSvip("13800000039");
        signIn("13800000039");
        AudioWatermarkActivity watermark = Robolectric.buildActivity(AudioWatermarkActivity.class).setup().get();
        tap(watermark, R.id.tv_right);
        assertEquals("短视频分享链接不能为空", ShadowToast.getTextOfLatestToast());
        // The link is embedded in other words, as in a shared message.
        watermark.etInput.setText("看这个 https://v.example/s/abc123");
        tap(watermark, R.id.tv_right);
        StandIn.settle(4000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The saved video is named with the 去水印- prefix inside FileUtils2.watermarkDir and holds a
        // video track.
        assertTrue(watermark.videoPath.startsWith(FileUtils2.watermarkDir + "/去水印-"));
        assertTrue(info(watermark.videoPath).getVideo() != null);
    }

    @Test
    public void pickerListsWorksAndLocalFilesSearchesPreviewsAndReturnsAPick() throws Exception {
        tone("voice1", 440, 2);
        tone("voice2", 660, 2);
        signIn("13800000059");
        ApiServer.addWork("13800000059", "丙", 2);
        AudioEditActivity edit = Robolectric.buildActivity(AudioEditActivity.class).setup().get();
        tap(edit, R.id.iv_add_audio);
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        ToolsAudioActivity picker = Robolectric.buildActivity(ToolsAudioActivity.class, started.intent).setup().get();
        StandIn.settle(1500);
        picker.localFragment.etKeyword.setText("voice2");
        // The search action filters the local files down to the one named voice2.
        picker.localFragment.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, picker.localFragment.adapter.getData().size());
        RecyclerView local = picker.localFragment.mRecyclerView;
        local.measure(0, 0);
        local.layout(0, 0, 1080, 1920);
        // The local list must be laid out before its first child exists; its play control starts
        // the preview in the fragment's mediaPlayer.
        local.getChildAt(0).findViewById(R.id.cl_play).performClick();
        StandIn.settle(500);
        assertTrue(picker.localFragment.mediaPlayer.isPlaying());
        // Tapping a work returns it at once: the picker finishes and its result goes back to
        // AudioEditActivity.
        clickRow(picker.worksFragment.mRecyclerView, 0);
        assertTrue(picker.isFinishing());
        shadowOf(edit).callOnActivityResult(100, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("丙", edit.tvAudioName.getText().toString());
        // A work comes back with an address that starts with http.
        assertTrue(edit.audioUrl.startsWith("http"));
    }
}
