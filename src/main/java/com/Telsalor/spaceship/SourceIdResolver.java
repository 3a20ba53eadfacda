package com.Telsalor.spaceship;

import android.content.Context;

/**
 * The asset source of the gallery: this app bundles one, gallery_0.
 */
public class SourceIdResolver {
    public static int resolve(Context context) {
        return 0;
    }
}
