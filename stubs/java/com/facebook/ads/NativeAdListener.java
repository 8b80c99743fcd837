// Stand-in for the Audience Network NativeAdListener; only onError is ever called (no fill).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
