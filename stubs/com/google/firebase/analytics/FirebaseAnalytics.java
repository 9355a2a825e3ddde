package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics, which is not served here: it keeps the settings that
 * MainActivity gives it and sends nothing anywhere.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private boolean collectionEnabled;
    private long minimumSessionDuration;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only stored, never read; in Firebase this switches collection on or off.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setMinimumSessionDuration(long milliseconds) {
        minimumSessionDuration = milliseconds;
    }
}
