// Stand-in for Google Mobile Ads' InitializationStatus: holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
