package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AdMob banner view, which is not served here. No ad server answers, so a
 * request handed to loadAd stays loading and the banner stays empty.
 */
public class AdView extends View {

    private AdRequest pendingRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        pendingRequest = adRequest;
    }

    /**
     * Stays true after any loadAd; AdMob's turns false once loading ends.
     */
    public boolean isLoading() {
        return pendingRequest != null;
    }
}
