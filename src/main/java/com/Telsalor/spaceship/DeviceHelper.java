package com.Telsalor.spaceship;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Device rules for setting wallpapers. No device is known here to block them, and where no app
 * takes the "set as" request the wallpaper is set directly rather than through a dialog.
 */
public class DeviceHelper {
    public static boolean isWallpaperBlocked() {
        return false;
    }

    public static boolean isFallbackAllowed() {
        return false;
    }

    public static void showFallbackDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.failed_to_set_wallpaper)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
