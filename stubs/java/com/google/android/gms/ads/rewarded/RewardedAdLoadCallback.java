// Stand-in for Google Mobile Ads' RewardedAdLoadCallback; only the failure is ever called (no fill).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
