// Stand-in for Facebook Audience Network (an ad service, not rebuilt): just what this app calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private LoadAdConfig<InterstitialAdListener> config;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        this.config = config;
        config.load(this);
    }

    /**
     * Just calls onInterstitialDisplayed, loaded or not, whereas the real ad first opens a
     * full-screen ad.
     */
    public void show() {
        config.listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
    }
}
