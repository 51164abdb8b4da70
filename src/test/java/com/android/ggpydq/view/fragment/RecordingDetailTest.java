/*
 * Opens RecordingDetailActivity with a full set of extras, finds its RecordingDetailFragment, and
 * then drives playback, seeking, looping and export. The checks expect the audio at baseUrl plus
 * media/tone/440/3.mp3 to last about 3000 ms. Playback state is read both from the fragment's
 * isPlaying and from StandIn.service(MediaService.class), the service the page is bound to.
 * StandIn.start runs before every test and is called again inside open to get baseUrl. Export
 * checks read audioFilePath and videoFilePath on the fragment and the path shown in the result
 * dialog.
 */
package com.android.ggpydq.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.PayActivity;
import com.android.ggpydq.view.activity.RecordingDetailActivity;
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

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A work's detail page plays it through the bound MediaService; export and looping are paid. */
@RunWith(RobolectricTestRunner.class)
public class RecordingDetailTest {
    @Before
    public void server() throws Exception {
        StandIn.start();
    }

    /**
     * Notification and storage permissions are granted before the activity is built, and then 1500
     * ms are settled so loading and autoplay finish. The fragment is searched for among the
     * activity's fragments, and the AssertionError is thrown if none is a RecordingDetailFragment.
     */
    private static RecordingDetailFragment open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingDetailActivity.class)
                .putExtra("work_id", "w1").putExtra("work_name", "早安")
                .putExtra("audio_path", StandIn.start().baseUrl() + "media/tone/440/3.mp3")
                .putExtra("tts_words", "早上好").putExtra("anchor_name", "晓晓").putExtra("pay_status", "0").putExtra("pay_money", "1.0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecordingDetailActivity activity = Robolectric.buildActivity(RecordingDetailActivity.class, intent).setup().get();
        StandIn.settle(1500);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordingDetailFragment) {
                return (RecordingDetailFragment) f;
            }
        }
        throw new AssertionError("no detail page");
    }

    @Test
    public void playsThroughTheServiceWithItsNotificationButtons() throws Exception {
        RecordingDetailFragment page = open();
        // Playback starts by itself after open, and the loading dialog is closed by then.
        assertTrue(page.isPlaying);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading ends
        // A duration of 3000 ± 100 ms is shown in tvEndTime as 00:03.
        assertEquals(3000, page.mediaBinder.getDuration(), 100);
        assertEquals("00:03", page.tvEndTime.getText().toString());
        page.ivPlay.performClick();
        StandIn.settle(300);
        assertFalse(page.isPlaying);
        page.ivPlay.performClick();
        StandIn.settle(300);
        assertTrue(page.isPlaying);
        // The notification's play/pause button toggles, its stop button stops and rewinds.
        MediaService service = StandIn.service(MediaService.class);
        // onStartCommand is called directly with the actions the notification buttons send, with
        // startId counting up. START pauses or resumes depending on the current state, and STOP
        // pauses and puts sbProgress back at 0.
        service.onStartCommand(new Intent("com.android.ggpydq.START"), 0, 1);
        StandIn.settle(300);
        assertFalse(page.isPlaying);
        service.onStartCommand(new Intent("com.android.ggpydq.START"), 0, 2);
        StandIn.settle(300);
        assertTrue(page.isPlaying);
        service.onStartCommand(new Intent("com.android.ggpydq.STOP"), 0, 3);
        StandIn.settle(300);
        assertFalse(page.isPlaying);
        assertEquals(0, page.sbProgress.getProgress());
    }

    @Test
    public void seekingMovesThePlayerAndResumesIt() throws Exception {
        RecordingDetailFragment page = open();
        // This first click pauses the autoplay, so the checks below show that seeking resumes
        // playback.
        page.ivPlay.performClick();
        StandIn.settle(300);
        for (int i = 0; i < 10; i++) { // the user moves the bar ten steps (150 ms each)
            page.sbProgress.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
                    new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        // Ten key steps of 150 ms reach at least 1500 ms, which tvStartTime shows in whole seconds
        // as 00:01.
        StandIn.settle(100);
        assertTrue(page.isPlaying);
        assertTrue(page.mediaBinder.getPos() >= 1500);
        assertEquals("00:01", page.tvStartTime.getText().toString());
    }

    @Test
    public void loopingAndExportWaitForPaymentThenWork() throws Exception {
        RecordingDetailFragment page = open();
        ShadowActivity shadow = shadowOf(page.getActivity());
        // Unpaid: looping asks to pay; paying turns it on.
        page.ll_looping_play.performClick();
        StandIn.settle(300);
        // tv_sure on the pay prompt starts PayActivity for a result. Result code 501 with no data
        // is then delivered through receiveResult, and after that the row is selected and the
        // service's player is looping.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StandIn.settle(300);
        ShadowActivity.IntentForResult pay = shadow.getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        shadow.receiveResult(pay.intent, 501, null);
        StandIn.settle(300);
        assertTrue(page.ll_looping_play.isSelected());
        assertTrue(StandIn.service(MediaService.class).player.isLooping());
        // Paid, an MP3 export saved locally writes the file and names its .mp3 path.
        page.getView().findViewById(R.id.ll_export_mp3).performClick();
        StandIn.settle(300);
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag("ExportDialogNewFragment");
        // The local option of ExportDialogNewFragment writes the MP3 to audioFilePath within 3000
        // ms. The result dialog's text ends with the work_name extra, the fixed suffix and .mp3.
        dialog.getView().findViewById(R.id.layout_local).performClick();
        StandIn.settle(3000);
        assertTrue(new File(page.audioFilePath).length() > 0);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()
                .endsWith("早安_AI深度合成.mp3"));
    }

    @Test
    public void paidWorkExportsAsMp4() throws Exception {
        // Signs in through MakeTest.signIn and then sets paid directly instead of going through
        // payment. The MP4 export is given 8000 ms, and both videoFilePath and the dialog text end
        // in the video_mp4 folder with a file named from the work_name extra.
        MakeTest.signIn("13900000021");
        RecordingDetailFragment page = open();
        page.paid = true;
        page.getView().findViewById(R.id.ll_export_mp4).performClick();
        StandIn.settle(300);
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag("ExportDialogNewFragment");
        dialog.getView().findViewById(R.id.layout_local).performClick();
        StandIn.settle(8000);
        assertTrue(new File(page.videoFilePath).length() > 0);
        assertTrue(page.videoFilePath.endsWith("/Download/0_audio_pydq/video_mp4/早安_AI深度合成.mp4"));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()
                .endsWith("/Download/0_audio_pydq/video_mp4/早安_AI深度合成.mp4"));
    }
}
