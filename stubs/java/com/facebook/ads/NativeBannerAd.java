/*
 * Stand-in for the Audience Network NativeBannerAd: never loads (a load ends in a NO_FILL onError
 * posted to the main looper), so it has no text to give and no views to bind.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {

    private final Ad.LoadConfigBuilder<NativeAdListener> config = new Ad.LoadConfigBuilder<>(this);

    public NativeBannerAd(Context context, String placementId) {
    }

    public Ad.LoadConfigBuilder<NativeAdListener> buildLoadAdConfig() {
        return config;
    }

    public void loadAd() {
        config.load();
    }

    /** Drops the listener: a later load calls nothing back. */
    public void destroy() {
        config.withAdListener(null);
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
