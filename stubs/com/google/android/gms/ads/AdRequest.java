/*
 * Stand-in for Google's Mobile Ads SDK, which no registry here serves; an ad service is not rebuilt.
 * Only the members the app calls: a request carries its child-directed flag.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private final boolean childDirected;

    private AdRequest(boolean childDirected) {
        this.childDirected = childDirected;
    }

    public boolean isChildDirected() {
        return childDirected;
    }

    public static class Builder {

        /**
         * Unset means false here. In the SDK, the child-directed tag stays unspecified when this
         * builder method is never called.
         */
        private boolean childDirected;

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(childDirected);
        }
    }
}
