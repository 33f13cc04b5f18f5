/*
 * Stand-in for Google Analytics' GoogleAnalytics (analytics services are not rebuilt here): hands
 * out trackers that write their hits to the log.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** @param configResId the tracker's xml configuration, unread here */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
