/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves; an ad service is not rebuilt.
 * Only the callback the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
