// Stand-in for Facebook Audience Network (an ad service, not rebuilt): just what this app calls.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
