// Stand-in for the Audience Network InterstitialAd: never loads; a load ends in a NO_FILL onError posted to the main looper.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private final Ad.LoadConfigBuilder<InterstitialAdListener> config = new Ad.LoadConfigBuilder<>(this);

    public InterstitialAd(Context context, String placementId) {
    }

    public Ad.LoadConfigBuilder<InterstitialAdListener> buildLoadAdConfig() {
        return config;
    }

    public void loadAd() {
        config.load();
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }
}
