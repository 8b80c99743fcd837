/*
 * Stand-in for the Audience Network banner AdView: an empty full-width slot as high as its AdSize
 * that never fills; every load ends in a NO_FILL onError posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {

    private final Ad.LoadConfigBuilder<AdListener> config = new Ad.LoadConfigBuilder<>(this);

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = (int) (adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public Ad.LoadConfigBuilder<AdListener> buildLoadAdConfig() {
        return config;
    }

    public void loadAd() {
        config.load();
    }

    public void loadAd(Ad.LoadConfig loadConfig) {
        config.load();
    }

    /** Drops the listener: a later load calls nothing back. */
    public void destroy() {
        config.withAdListener(null);
    }
}
