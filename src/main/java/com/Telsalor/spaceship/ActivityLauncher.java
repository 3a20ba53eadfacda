package com.Telsalor.spaceship;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the screens that content screens open.
 */
public class ActivityLauncher {
    public static void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
