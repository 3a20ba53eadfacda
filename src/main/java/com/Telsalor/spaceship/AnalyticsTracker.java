package com.Telsalor.spaceship;

import android.util.Log;

import java.util.Map;

/**
 * Records the app's events. No analytics service is part of this app, so they are logged.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    public static void track(String category, String action, String label) {
        Log.i(TAG, category + ": " + action + ": " + label);
    }

    public static void logEvent(String category, String action, Map<String, String> parameters) {
        Log.i(TAG, category + ": " + action + (parameters == null ? "" : ": " + parameters));
    }
}
