/*
 * Builds a 50dp-high Audience Network banner as soon as the object is constructed and appends it
 * to the given LinearLayout. The placement id comes from the fbBanner string resource. The
 * listener only logs errors, loads, clicks and impressions, so a failed load leaves an empty view
 * in the container.
 */
package com.talterel.wallpaperswala.utils;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.talterel.wallpaperswala.R;

public class BannerLoad {

    private Activity activity;
    private LinearLayout adContainer;
    private SData sData;
    private AdView fbAdview;

    public BannerLoad(Activity activity, LinearLayout linearLayout) {
        this.activity = activity;
        this.adContainer = linearLayout;
        this.sData = new SData(activity);
        fbBanner(linearLayout);

    }

    /**
     * Each call creates a new AdView, adds it to the container and overwrites fbAdview, so a
     * second call on the same container stacks a second banner.
     */
    public void fbBanner(LinearLayout adContainerView) {
        fbAdview = new AdView(activity, activity.getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);


        // Add the ad view to your activity layout
        adContainerView.addView(fbAdview);

        fbAdview.loadAd(fbAdview.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("FacebookAdsBannerLoad", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FacebookAdsBannerLoad", "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FacebookAdsBannerLoad", "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FacebookAdsBannerLoad", "onLoggingImpression: ");
            }
        }).build());
    }

}
