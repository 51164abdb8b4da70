// Stand-in for the rewarded-video ad service that the reward task ("watch a video") plays; its SDK
// is not in the app and not served. A plain stand-in: it shows no ad and reports the video as
// watched at once, so the task goes on.
package ads;

import android.app.Activity;

public final class RewardVideo {
    private RewardVideo() {
    }

    /** Plays the rewarded video for activity, then runs onRewarded on the main thread. */
    public static void show(Activity activity, Runnable onRewarded) {
        activity.runOnUiThread(onRewarded);
    }
}
