/*
 * Entry screen that shows nothing itself: it starts SecongPage and closes. Its static fields hold
 * interstitial ad state that other screens read and change.
 */
package com.Telsalor.spaceship;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: opens the wallpaper grid. Holds the interstitial state that every screen shares.
 */
public class MainActivity extends AppCompatActivity {
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;
    /**
     * Counts taps toward the interstitial. Being static, it keeps its value across screens for as
     * long as the process lives.
     */
    public static int clickCounterAd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SecongPage.class));
        // Finishing here keeps this empty screen off the back stack, so Back from SecongPage never
        // returns to it.
        finish();
    }
}
