/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves; an ad service is not rebuilt.
 * Only the members the app calls. Nothing is initialised and no ad server is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
