package com.Telsalor.spaceship;

/**
 * Store rules of this build, a Google Play build.
 */
public class MarketLinks {
    public static boolean isRestricted() {
        return false;
    }
}
