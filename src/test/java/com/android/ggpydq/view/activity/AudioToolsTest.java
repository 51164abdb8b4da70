/*
 * Drives each audio tool end to end under Robolectric. A test opens a tool activity, picks a
 * generated tone through the local picker and sets the tool's controls. It then taps tvLeft and
 * checks two things: the file the tool wrote, read back with the ffmpeg binary that JAVE's
 * DefaultFFMPEGLocator finds, and the tool's playing flag. Setup grants storage access and writes
 * two fresh tones before every test, so pickLocal can find them by name. Tests call StandIn.settle
 * to let queued work run before they read results.
 */
package com.android.ggpydq.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.android.ggpydq.bean.LocalMusicBean;

import androidx.recyclerview.widget.RecyclerView;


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

import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.MultimediaInfo;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each audio tool, given audio picked from storage, writes its result with ffmpeg and plays it. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Runs once per class, before any activity is built.
        StandIn.start();
    }

    @Before
    public void device() throws Exception {
        StandIn.device();
        // Both storage permissions are granted so the picker can list the tones and the tools can
        // write their output files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // voice1 is the 6 s tone every test picks; the cutting test's tap positions and the mix
        // test's 17 s expectation both rest on that length.
        tone("voice1", 440, 6);
        tone("voice2", 660, 4);
    }

    /** A sine tone on the device's storage, as a user's recording would be. */
    static File tone(String name, int hz, int seconds) throws Exception {
        // Tones go under Music/ on external storage with an .mp3 name, and pickLocal matches them
        // by that name without the extension.
        File f = new File(Environment.getExternalStorageDirectory(), "Music/" + name + ".mp3");
        f.getParentFile().mkdirs();
        // ffmpeg's lavfi sine source generates the tone at 44100 Hz. -y overwrites the file left
        // by an earlier test, -v error limits output to errors, and inheritIO sends ffmpeg's
        // messages to the test output.
        Process p = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-v", "error", "-y", "-f", "lavfi",
                "-i", "sine=frequency=" + hz + ":duration=" + seconds, "-ar", "44100", f.getPath()).inheritIO().start();
        // A non-zero exit fails the test here, rather than later as a missing or empty file.
        assertEquals(0, p.waitFor());
        return f;
    }

    static MultimediaInfo info(String path) throws Exception {
        return new MultimediaObject(new File(path)).getInfo();
    }

    /** Taps the tool's add button and picks the named local file in the picker it opens. */
    static void pickLocal(Activity tool, String name) throws Exception {
        assertFalse(tool.findViewById(R.id.tv_audio_name).isShown()); // only the add button until a pick
        tool.findViewById(R.id.iv_add_audio).performClick();
        // The click does not launch the picker; the shadow only records the intent and request
        // code, so the picker is built from that intent by hand.
        ShadowActivity.IntentForResult started = shadowOf(tool).getNextStartedActivityForResult();
        ToolsAudioActivity picker = Robolectric.buildActivity(ToolsAudioActivity.class, started.intent).setup().get();
        // Gives the local fragment time to fill musicList before it is searched.
        StandIn.settle(1500);
        // Linear search by music name; if the name is absent, get runs past the end and throws,
        // which fails the test.
        int n = 0;
        while (!name.equals(((LocalMusicBean) picker.localFragment.musicList.get(n)).getMusicName())) {
            n++;
        }
        RecyclerView list = picker.localFragment.mRecyclerView;
        // The RecyclerView has no real layout under Robolectric, so it is measured and laid out at
        // 1080x1920 to create view holders; a row below that height would have no holder and yield
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity done = shadowOf(picker);
        // The picker's result code and intent are handed to the tool's onActivityResult by hand,
        // with the request code the tool first used.
        shadowOf(tool).callOnActivityResult(started.requestCode, done.getResultCode(), done.getResultIntent());
        assertTrue(tool.findViewById(R.id.tv_audio_name).isShown());
    }

    /** The mean level ffmpeg's volumedetect measures, in dB. */
    static double meanVolume(String path) throws Exception {
        // volumedetect analyses the whole input and the null muxer discards the decoded audio.
        // stderr is merged because ffmpeg prints the statistics there.
        Process p = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-i", path, "-af", "volumedetect",
                "-f", "null", "-").redirectErrorStream(true).start();
        // readAllBytes returns once ffmpeg closes its output. The pattern accepts an optional
        // minus sign, so a line "mean_volume: -20.5 dB" yields -20.5.
        Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(new String(p.getInputStream().readAllBytes()));
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }

    static void touch(View v, int action, float x) {
        // A single event at y=10 with the given x, with down and event times of 0 and no meta
        // state.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone does not reach the tool's stop-tracking handler, so that listener is
        // called directly, as it would be at the end of a real drag.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void editChangesSampleRateBitRateAndChannels() throws Exception {
        AudioEditActivity edit = Robolectric.buildActivity(AudioEditActivity.class).setup().get();
        pickLocal(edit, "voice1");
        // Both bars are moved to position 0; the output is then expected at 8000 Hz and 32000
        // bit/s, with two channels from rb_dual.
        drag(edit.seekBar1, 0);
        drag(edit.seekBar2, 0);
        edit.findViewById(R.id.rb_dual).performClick();
        edit.tvLeft.performClick();
        StandIn.settle(3000);
        MultimediaInfo out = info(edit.cachedAudioPath);
        assertEquals(8000, out.getAudio().getSamplingRate());
        assertEquals(2, out.getAudio().getChannels());
        assertEquals(32000, out.getAudio().getBitRate());
        assertTrue(edit.playing);
    }

    @Test
    public void volumeMakesItLouder() throws Exception {
        AudioVolumeActivity volume = Robolectric.buildActivity(AudioVolumeActivity.class).setup().get();
        pickLocal(volume, "voice1");
        drag(volume.seekBar1, volume.seekBar1.getMax());
        volume.tvLeft.performClick();
        StandIn.settle(3000);
        // The louder file must beat the source's mean level by more than 6 dB; both levels are
        // measured with the same volumedetect pass.
        assertTrue(meanVolume(volume.volumeAudioPath) > meanVolume(volume.audioUrl) + 6);
        assertTrue(volume.isPlaying);
    }

    @Test
    public void cuttingKeepsTheSelection() throws Exception {
        AudioCuttingActivity cutting = Robolectric.buildActivity(AudioCuttingActivity.class).setup().get();
        pickLocal(cutting, "voice1");
        View track = cutting.audioEditView;
        // Laid out 600 px wide for a 6 s tone, the track spans 100 px per second. A tap at 200
        // marks 2 s, shown as 00:00:02; a tap at 500 marks 5 s, so the cut should last 3000 ms
        // within 150 ms.
        track.layout(0, 0, 600, 100);
        touch(track, MotionEvent.ACTION_DOWN, 200);
        touch(track, MotionEvent.ACTION_UP, 200);
        touch(track, MotionEvent.ACTION_DOWN, 500);
        touch(track, MotionEvent.ACTION_UP, 500);
        assertEquals("00:00:02", cutting.tvStartTime.getText().toString());
        cutting.tvLeft.performClick();
        StandIn.settle(3000);
        assertEquals(3000, info(cutting.cutAudioPath).getDuration(), 150);
        assertTrue(cutting.isPlaying);
    }

    @Test
    public void addMusicLoopsTheBackgroundUnderTheDelayedVoice() throws Exception {
        AudioAddMusicActivity mix = Robolectric.buildActivity(AudioAddMusicActivity.class).setup().get();
        pickLocal(mix, "voice1");
        // The background is a 3 s tone at 220 Hz, shorter than the voice, so it has to repeat to
        // fill the mix.
        String music = tone("music", 220, 3).getPath();
        mix.findViewById(R.id.iv_add_bg).performClick();
        ShadowActivity.IntentForResult started = shadowOf(mix).getNextStartedActivityForResult();
        BgMusicActivity bg = Robolectric.buildActivity(BgMusicActivity.class, started.intent).setup().get();
        // finishWithResult sets the background screen's result directly, skipping its list.
        bg.finishWithResult("music", music, "");
        shadowOf(mix).callOnActivityResult(started.requestCode, shadowOf(bg).getResultCode(), shadowOf(bg).getResultIntent());
        mix.tvLeft.performClick();
        StandIn.settle(8000);
        // 5 s of background, the voice (6.03 s, counted as 7), 5 s of background.
        assertEquals(17000, info(mix.mixedAudioPath).getDuration(), 300);
        assertTrue(mix.isPlaying);
        // An SVIP user's MP4 export lands in the video folder its dialog names.
        standin.ApiServer.grantSvip("13800000079");
        ToolsExportTest.signIn("13800000079");
        ToolsExportTest.export(mix, R.id.ll_export_mp4);
        StandIn.settle(5000);
        assertTrue(new File(mix.videoOutputPath).length() > 0);
        // The message the dialog shows must equal the one ToolsExportTest derives from the output
        // path.
        assertEquals(ToolsExportTest.savedWhere(mix.videoOutputPath), ToolsExportTest.savedMessage());
        assertTrue(mix.videoOutputPath.contains("/Download/0_audio_pydq/video_mp4/"));
    }
}
