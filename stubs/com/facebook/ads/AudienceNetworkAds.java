// Stand-in for Facebook Audience Network (an ad service, not rebuilt): just what this app calls.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** There is no ad network to reach here, so there is nothing to set up. */
    public static void initialize(Context context) {
    }
}
