/*
 * Holds the ads address; Gson reads and writes it by field name.
 */
package com.xplay.vupro.parent.parentmodel;

/**
 * The saved app info.
 */
public class AppInfoModel {
    private String ads;

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }
}
