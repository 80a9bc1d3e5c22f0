/*
 * Checks which messages the game's scripts get for each ad outcome, by reading back what the
 * UnityPlayer stub logs under Robolectric.
 */
package com.f.a.b.c;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    private static List<String> gameReceived() {
        // Keeps the order in which the messages were logged, each one as
        // "object.method(type,status)".
        return ShadowLog.getLogsForTag("UnityPlayer").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void showedVideoReachesTheGameAsShownRewardedClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A live activity makes the AdApi stub play the video at once, so shown, rewarded and
        // closed are all sent before the assert runs.
        new abc().showRewardVideo(activity);
        assertEquals(List.of("AdManager.adStatus(2,1)", "AdManager.adReward(2,1)", "AdManager.adStatus(2,0)"),
                gameReceived());
    }

    @Test
    public void failedShowReachesTheGameAsLoadStatusAndClickSkipBooleanCloseSendNothing() {
        // Drives the callback directly, without AdApi; of these four events only the failed show
        // is expected to reach the game.
        RewardCallback callback = new RewardCallback(new abc());
        callback.onAdClick();
        callback.onAdClickSkip();
        callback.onAdClose(true);
        callback.onAdShowFailed(3, "no fill");
        assertEquals(List.of("AdManager.adLoadStatus(2,1)"), gameReceived());
    }
}
