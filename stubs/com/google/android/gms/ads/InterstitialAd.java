/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves; an ad service is not rebuilt.
 * No ad server is reached: an ad loads when the ad unit id has the unit form ca-app-pub-<digits>/<digits>
 * and stays unloaded otherwise, as the server refuses a malformed id. show() stands for an ad shown
 * and closed by the user.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Here onAdClosed runs at once inside show(). The SDK calls it only after the user dismisses
     * the full-screen ad.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
