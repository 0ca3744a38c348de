package com.ralrinia.whatsappnumbers;

/**
 * The ad placement IDs that the database root holds as its children bannerid and fullscreenid.
 */
public class GettingAds {
    private String bannerid;
    private String fullscreenid;

    public String getBannerid() {
        return bannerid;
    }

    public String getFullscreenid() {
        return fullscreenid;
    }
}
