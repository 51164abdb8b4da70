/*
 * Signs in, opens MakeMoneyActivity with a coin total of 0, watches one video for five coins, and
 * shows that a second watch right after is refused with a wait toast.
 */
package com.android.ggpydq.view.activity;

import com.yz.studio.ggpydq.R;

import host.SignIn;
import host.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Watching a video earns coins once, then asks the user to wait. */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void watchingAVideoEarnsCoinsThenWaits() throws Exception {
        SignIn.sms("13800000031");
        MakeMoneyActivity activity = Robolectric.buildActivity(MakeMoneyActivity.class).setup().get();
        assertEquals("0", activity.tvMoneyTotal.getText().toString());
        activity.findViewById(R.id.tv_watch_video).performClick();
        StandIn.settle(1500);
        // One watch, once answered, raises the shown total from 0 to 5.
        assertEquals("5", activity.tvMoneyTotal.getText().toString());
        activity.findViewById(R.id.tv_watch_video).performClick();
        StandIn.settle(1000);
        // The remaining seconds depend on timing, so only the toast's pattern is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("请稍等，[0-9]+秒后可再次观看"));
    }
}
