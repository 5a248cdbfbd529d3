/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves; an ad service is not rebuilt.
 * A banner placeholder inflated from a layout; it keeps the request it was asked to load and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }
}
