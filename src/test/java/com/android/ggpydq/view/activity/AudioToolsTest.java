package com.android.ggpydq.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.SeekBar;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each audio tool, given audio picked from storage, writes its result with ffmpeg and plays it. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void device() throws Exception {
        StandIn.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tone("voice1", 440, 6);
        tone("voice2", 660, 4);
    }

    /** A sine tone on the device's storage, as a user's recording would be. */
    static File tone(String name, int hz, int seconds) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Music/" + name + ".mp3");
        f.getParentFile().mkdirs();
        Process p = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-v", "error", "-y", "-f", "lavfi",
                "-i", "sine=frequency=" + hz + ":duration=" + seconds, "-ar", "44100", f.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return f;
    }

    static MultimediaInfo info(String path) throws Exception {
        return new MultimediaObject(new File(path)).getInfo();
    }

    /** Taps the tool's add button and picks the n-th local file in the picker it opens. */
    static void pickLocal(Activity tool, int n) throws Exception {
        tool.findViewById(R.id.iv_add_audio).performClick();
        ShadowActivity.IntentForResult started = shadowOf(tool).getNextStartedActivityForResult();
        ToolsAudioActivity picker = Robolectric.buildActivity(ToolsAudioActivity.class, started.intent).setup().get();
        StandIn.settle(1500);
        RecyclerView list = picker.localFragment.mRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity done = shadowOf(picker);
        shadowOf(tool).callOnActivityResult(started.requestCode, done.getResultCode(), done.getResultIntent());
    }

    static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void editChangesSampleRateAndChannels() throws Exception {
        AudioEditActivity edit = Robolectric.buildActivity(AudioEditActivity.class).setup().get();
        pickLocal(edit, 0);
        drag(edit.seekBar1, 0);
        edit.findViewById(R.id.rb_dual).performClick();
        edit.tvLeft.performClick();
        StandIn.settle(3000);
        MultimediaInfo out = info(edit.cachedAudioPath);
        assertEquals(8000, out.getAudio().getSamplingRate());
        assertEquals(2, out.getAudio().getChannels());
        assertTrue(edit.playing);
    }
}
