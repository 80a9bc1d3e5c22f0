/*
 * Receives video ad events through IVideoIAdCallback and forwards them to the owner given at
 * construction, logging under the label "Reward" through Logger.d. Showing, failing to show,
 * closing and rewarding each call the owner with 2 as the first argument; click, skip and the
 * Boolean close overload only log.
 */
package com.f.a.b.c;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.unity3d.player.Logger;

class RewardCallback implements IAdCallback.IVideoIAdCallback{

    final abc owner;

    RewardCallback(final abc owner){
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        Logger.d("Reward", "onAdShow");
        owner.adStatus(2,1);
    }

    @Override
    public void onAdShowFailed(int errCode, String errMsg) {
        Logger.d("Reward", "onAdShowFailed： " + errMsg);
        // A failed show is reported through adLoadStatus, not adStatus.
        owner.adLoadStatus(2,1);
    }

    @Override
    public void onAdClick() {
        Logger.d("Reward", "onAdClick");
    }

    @Override
    public void onAdClose() {
        owner.adStatus(2,0);
    }

    @Override
    public void onAdClickSkip() {
        Logger.d("Reward", "onAdClickSkip");
    }

    @Override
    public void onAdReward() {
        Logger.d("Reward", "onAdReward");
        owner.adReward(2,1);
    }

    @Override
    public void onAdClose(Boolean aBoolean) {
        Logger.d("Reward", "onAdClose");
    }
}
