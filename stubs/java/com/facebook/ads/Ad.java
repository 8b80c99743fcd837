/*
 * Stand-in for the Audience Network Ad interface and its load-config builders. No ad ever loads:
 * a load calls the listener given to buildLoadAdConfig().withAdListener(..) back with a NO_FILL
 * onError, posted to the main looper, whether the ad then loads with loadAd() or loadAd(config).
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

    /** What LoadConfigBuilder.build() gives, for loadAd(config). */
    final class LoadConfig {
        LoadConfig() {
        }
    }

    /** Each ad owns one; it keeps the listener that the ad's loads call back. */
    final class LoadConfigBuilder<L extends AdListener> {
        private final Ad ad;
        private L listener;

        LoadConfigBuilder(Ad ad) {
            this.ad = ad;
        }

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig();
        }

        void load() {
            L l = listener;
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onError(ad, AdError.NO_FILL));
            }
        }
    }
}
