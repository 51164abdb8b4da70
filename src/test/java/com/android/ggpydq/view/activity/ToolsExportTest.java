/*
 * Tests exporting from the audio tools. Without SVIP the export button opens the super VIP offer.
 * With SVIP, the More dialog, a format option and the download target save a file whose type,
 * length and location are checked. Before each test the device is reset, storage permissions are
 * granted and the "voice1" sample is made with AudioToolsTest.tone. signIn drives the real login
 * screen with the SMS code the server issued, and ToolsJobsTest uses it too.
 */
package com.android.ggpydq.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.ExportSuccessDialog;

import com.yz.studio.ggpydq.R;

import host.StandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiServer;

import ws.schild.jave.info.MultimediaInfo;

import static com.android.ggpydq.view.activity.AudioToolsTest.info;
import static com.android.ggpydq.view.activity.AudioToolsTest.pickLocal;
import static com.android.ggpydq.view.activity.AudioToolsTest.tone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Export from the tools: behind SVIP, then MP3 or MP4 saved to the download folder. */
@RunWith(RobolectricTestRunner.class)
public class ToolsExportTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void device() throws Exception {
        StandIn.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tone("voice1", 440, 3);
    }

    /** Signs in by SMS code through the login screen. */
    static void signIn(String phone) throws Exception {
        // Goes through LoginActivity: request a code, read it back from ApiServer.lastSmsCode,
        // tick the checkbox, submit; each settle lets the server round trip finish before the next
        // step.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPhone.setText(phone);
        login.findViewById(R.id.tv_msg_code).performClick();
        StandIn.settle(1000);
        login.etMsgCode.setText(ApiServer.lastSmsCode(phone));
        login.checkBox.setChecked(true);
        login.findViewById(R.id.tv_submit).performClick();
        StandIn.settle(1000);
    }

    static DialogFragment shown(FragmentActivity activity, String tag) throws Exception {
        // The 100 ms settle lets a pending fragment transaction commit; the lookup returns null if
        // no dialog with that tag was shown.
        StandIn.settle(100);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** More, then the format (MP3 or MP4), then the download target. */
    static void export(FragmentActivity tool, int format) throws Exception {
        tool.findViewById(R.id.tv_right).performClick();
        // format is the id of an option row in the More dialog, such as R.id.ll_export_mp3 or
        // R.id.ll_export_mp4.
        shown(tool, "MoreDialogFragment").getDialog().findViewById(format).performClick();
        shown(tool, "ExportToolsFragment").getDialog().findViewById(R.id.ll_download).performClick();
        // Conversion and saving finish after the tap returns, so five seconds are given before the
        // result is checked.
        StandIn.settle(5000);
    }

    /** The path a success dialog shows for a file on the device's storage. */
    static String savedWhere(String path) {
        // Requires path to start with FileUtils2.rootDir, whose prefix is replaced by the storage
        // label; e.g. with rootDir /r, the path /r/Download/a.mp3 becomes 手机存储/Download/a.mp3.
        return "手机存储" + path.substring(app.util2.FileUtils2.rootDir.length());
    }

    static String savedMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the newest dialog is a showing ExportSuccessDialog; its message names where
        // the file was saved.
        assertTrue(dialog instanceof ExportSuccessDialog && dialog.isShowing());
        return ((ExportSuccessDialog) dialog).message;
    }

    @Test
    public void formatExportNeedsSvipThenSavesTheFormat() throws Exception {
        AudioFormatActivity format = Robolectric.buildActivity(AudioFormatActivity.class).setup().get();
        pickLocal(format, "voice1");
        format.findViewById(R.id.tv_right).performClick();
        // Signed out, the export button only opens the super VIP offer.
        assertNotNull(shown(format, "OpenSuperVipFragment"));

        // SVIP is granted on the server before signing in, so the user has it from the moment of
        // sign-in.
        ApiServer.grantSvip("13800000009");
        signIn("13800000009");
        format.findViewById(R.id.rb_flac).performClick();
        export(format, R.id.ll_export_mp3);
        // The FLAC radio choice decides the file type even though the MP3 option row was used, and
        // the probe reads the saved file's actual format.
        assertTrue(savedMessage().endsWith(format.fileBaseName + ".flac"));
        assertEquals("flac", info(format.outputPath).getFormat());
    }

    @Test
    public void volumeExportsAnMp4WithTheCover() throws Exception {
        ApiServer.grantSvip("13800000049");
        signIn("13800000049");
        AudioVolumeActivity volume = Robolectric.buildActivity(AudioVolumeActivity.class).setup().get();
        pickLocal(volume, "voice1");
        export(volume, R.id.ll_export_mp4);
        // Making the video takes longer, so a further five seconds are waited before checking.
        StandIn.settle(5000);
        assertTrue(savedMessage().endsWith(volume.fileBaseName + ".mp4"));
        MultimediaInfo mp4 = info(volume.videoPath);
        assertNotNull(mp4.getVideo());
        // The MP4 has a video track and lasts at least the 3 s of the sample.
        assertTrue(mp4.getDuration() >= 3000);
    }

    /** An SVIP user changes a picked voice and exports it in the given format. */
    static AudioCrackActivity changeVoiceAndExport(String phone, int format, long ms) throws Exception {
        ApiServer.grantSvip(phone);
        signIn(phone);
        AudioCrackActivity crack = Robolectric.buildActivity(AudioCrackActivity.class).setup().get();
        // Lets the screen's startup requests settle before a file is picked.
        StandIn.settle(1000);
        pickLocal(crack, "voice1");
        export(crack, format);
        StandIn.settle(ms);
        return crack;
    }

    @Test
    public void voiceChangeExportsTheChangedVoice() throws Exception {
        AudioCrackActivity crack = changeVoiceAndExport("13800000069", R.id.ll_export_mp3, 3000);
        // The success dialog names exactly the file the screen kept in audioPath.
        assertEquals(savedWhere(crack.audioPath), savedMessage());
        assertTrue(crack.audioPath.contains("/Download/0_audio_pydq/audio_mp3/"));
        // The changed voice keeps the sample's length: 3000 ms within 300 ms.
        assertEquals(3000, info(crack.audioPath).getDuration(), 300);
    }

    @Test
    public void voiceChangeExportsAnMp4OfTheChangedVoice() throws Exception {
        AudioCrackActivity crack = changeVoiceAndExport("13800000089", R.id.ll_export_mp4, 5000);
        assertTrue(savedMessage().endsWith(crack.fileBaseName + ".mp4"));
        // The MP4 of the changed voice carries a video track.
        assertNotNull(info(crack.outputVideoPath).getVideo());
    }
}
