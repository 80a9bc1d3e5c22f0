package com.meta.android.mpg.cm.api;

/**
 * Stand-in for the ad SDK's callback types: only the rewarded-video callback that the project
 * implements.
 */
public interface IAdCallback {

    interface IVideoIAdCallback {
        void onAdShow();

        void onAdShowFailed(int errCode, String errMsg);

        void onAdClick();

        void onAdClose();

        void onAdClickSkip();

        void onAdReward();

        void onAdClose(Boolean aBoolean);
    }
}
