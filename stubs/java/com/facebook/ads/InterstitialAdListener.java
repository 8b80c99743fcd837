// Stand-in for the Audience Network InterstitialAdListener; only onError is ever called (no fill).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
