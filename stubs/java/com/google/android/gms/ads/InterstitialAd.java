// Stand-in for Google Mobile Ads' InterstitialAd: nothing ever loads (no fill) and it has no listener to tell.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
