/*
 * Tests the home tab of MainActivity. Before each test the server is started, the first_launch and
 * ban_tips preferences are set, MainActivity is built and the home tab is tapped. Every start
 * queued so far is then drained, so each test sees only the starts its own taps cause. text()
 * finds a shown row by its caption and climbs to the clickable view, and started() reads the
 * intent the tap produced. Second screens are built by hand from that intent, while MakeFragment
 * is found in MainActivity under the "make" tag to check what they handed back.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppPrefs;

import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.SameStyleActivity;
import com.android.ggpydq.view.activity.VideoActivity;
import com.yz.studio.ggpydq.R;

import host.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banners route by type, sample voices lead to SameStyle, video samples to VideoActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Built fresh in open() for every test.
     */
    private MainActivity main;

    @Before
    public void open() throws Exception {
        StandIn.start();
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "first_launch", false);
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "ban_tips", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(1000);
        MakeTest.click(main.findViewById(R.id.rbHome), 2000);
        // Startup may already have queued activity starts; clearing them keeps started() from
        // returning one of those.
        drain();
    }

    private void drain() {
        // Pops both queues together until the application's queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            shadowOf(main).getNextStartedActivityForResult();
        }
    }

    private Intent started() {
        // The activity's for-result queue is popped as well, so the two queues advance together,
        // as in drain().
        shadowOf(main).getNextStartedActivityForResult();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Depth-first walk that adds v and then all of its descendants to out.
     */
    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown view with this text. */
    private View text(String text) {
        List<View> all = new ArrayList<>();
        views(main.getWindow().getDecorView(), all);
        for (View v : all) {
            // Matches the whole text exactly; the first match in depth-first order wins.
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                // Climbs parents until it reaches a clickable view, so the tap reaches the row's
                // click handler rather than the caption.
                while (!v.isClickable()) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        // No view in the window shows that text.
        throw new AssertionError("no " + text);
    }

    @Test
    public void bannersRouteByTheirType() throws Exception {
        com.youth.banner.Banner banner = main.findViewById(R.id.banner);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            banner.setCurrentItem(i + 1, false); // the looping banner's first real page is 1
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            // The pages need a layout pass before findViewByPosition can return the page view.
            pages.measure(0, 0);
            pages.layout(0, 0, 1080, 400);
            MakeTest.click(pages.getLayoutManager().findViewByPosition(i + 1), 300);
            Intent intent = started();
            // Records the simple class name and the position extra (-1 when absent); the greedy
            // regex strips everything up to the last dot.
            opened.add(intent.getComponent().getClassName().replaceAll(".*\\.", "") + ":" + intent.getIntExtra("position", -1));
        }
        // Seed: "toMakePage" and "toVipPage" (type 1, in-app), a page address (type 2, web view).
        assertEquals("[MainActivity:2, OpenVipActivity:-1, WebViewActivity:-1]", opened.toString());
    }

    @Test
    public void sampleVoiceOpensSameStyleAndEditsThere() throws Exception {
        MakeTest.click(text("广告"), 300);
        Intent intent = started();
        assertEquals(SameStyleActivity.class.getName(), intent.getComponent().getClassName());
        // The chosen sample's position is stored in AppPrefs for SameStyleActivity; here it is the
        // first sample, 0.
        assertEquals(0, AppPrefs.getInt2(main, "selected_same_style_position"));
        SameStyleActivity same = Robolectric.buildActivity(SameStyleActivity.class, intent).setup().get();
        StandIn.settle(1500);
        SameStyleFragment page = (SameStyleFragment) same.fragments.get(0);
        // Editing sample 0 fills MakeFragment's text and starts MainActivity with position 2, the
        // same target the make banner uses.
        page.onItemChildClick(page.adapter, same.findViewById(R.id.tv_edit), 0);
        StandIn.settle(300);
        MakeFragment make = (MakeFragment) main.getSupportFragmentManager().findFragmentByTag("make");
        assertEquals("全场五折，欢迎光临", make.etTts.getText().toString());
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void videoSampleOpensThePlayerAndGoesToMakeWithItsVoice() throws Exception {
        MakeTest.click(text("日常分享"), 300);
        Intent intent = started();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        StandIn.settle(500);
        // The player shows the sample's anchor name.
        assertEquals("主播：小萌", ((TextView) video.findViewById(R.id.tv_zb_name)).getText().toString());
        // Going to make hands that anchor to MakeFragment as the chosen speaker.
        MakeTest.click(video.findViewById(R.id.tv_go_make), 300);
        MakeFragment make = (MakeFragment) main.getSupportFragmentManager().findFragmentByTag("make");
        assertEquals("小萌", make.tvSpeaker.getText().toString());
    }
}
