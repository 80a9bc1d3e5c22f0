/*
 * Starts a rewarded video through AdApi with a RewardCallback holding this instance, and that
 * callback calls the three package-private methods back. Each method calls the Unity script method
 * of the same name on the AdManager object.
 */
package com.f.a.b.c;

import android.app.Activity;

import com.meta.android.mpg.cm.api.AdApi;
import com.unity3d.player.UnityPlayer;

/**
 * Shows rewarded videos for the game and passes the ad SDK's events on to the game's scripts.
 */
public class abc {
    private static final String GAME_OBJECT = "AdManager";

    public void showRewardVideo(Activity activity) {
        AdApi.showRewardVideo(activity, new RewardCallback(this));
    }

    void adStatus(int type, int status) {
        // Joins the two ints with a comma, so type 2 with status 1 sends "2,1".
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "adStatus", type + "," + status);
    }

    void adLoadStatus(int type, int status) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "adLoadStatus", type + "," + status);
    }

    void adReward(int type, int status) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "adReward", type + "," + status);
    }
}
