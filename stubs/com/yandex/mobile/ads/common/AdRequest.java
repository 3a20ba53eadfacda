/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it loads no ad. */
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
