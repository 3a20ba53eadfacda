/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it loads no ad. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void show(Activity activity);
}
