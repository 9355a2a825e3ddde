package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob ad request, which is not served here: a plain request with no options.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
