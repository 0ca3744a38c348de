// Stand-in for Facebook Audience Network (an ad service, not rebuilt): just what this app calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Both the builder and the config of one load: the listener that hears how it went. */
public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    /** Answers on the main thread, as a network load would: loaded with a placement ID, an error without. */
    void load(Ad ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String placementId = ad.getPlacementId();
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("No placement ID"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
