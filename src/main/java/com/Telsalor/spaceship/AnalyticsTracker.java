package com.Telsalor.spaceship;

import android.util.Log;

/**
 * Records the app's events. No analytics service is part of this app, so they are logged.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    public static void track(String category, String action, String label) {
        Log.i(TAG, category + ": " + action + ": " + label);
    }
}
