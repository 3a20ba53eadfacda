package com.Telsalor.spaceship;

import android.app.Activity;
import android.widget.LinearLayout;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/**
 * Puts a banner in a screen's ad layout and loads it.
 */
public class AdHelper {
    public static void loadAd(Activity activity, LinearLayout adLayout) {
        BannerAdView banner = new BannerAdView(activity);
        int widthDp = Math.round(activity.getResources().getDisplayMetrics().widthPixels
                / activity.getResources().getDisplayMetrics().density);
        banner.setAdSize(BannerAdSize.stickySize(activity, widthDp));
        banner.setAdUnitId(activity.getString(R.string.Banner_Ad_Unit_ID));
        // Replaces an earlier banner, so a second load leaves one banner in the layout.
        adLayout.removeAllViews();
        adLayout.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
