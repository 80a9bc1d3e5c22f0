package com.meta.android.mpg.cm.api;

import android.app.Activity;

/**
 * Stand-in for the ad SDK: it fetches no ad. On a live activity the rewarded video "plays" at
 * once (shown, rewarded, closed); without one the show fails.
 */
public class AdApi {

    public static void showRewardVideo(Activity activity, IAdCallback.IVideoIAdCallback callback) {
        if (activity == null || activity.isFinishing()) {
            callback.onAdShowFailed(-1, "no live activity to show the video on");
            return;
        }
        callback.onAdShow();
        callback.onAdReward();
        callback.onAdClose();
    }
}
