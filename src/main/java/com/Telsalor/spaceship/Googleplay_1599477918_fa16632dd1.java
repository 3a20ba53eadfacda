/*
 * Turns one sublink resource into a market link and opens it, trying Amazon first, then an
 * alternate market, then Google Play. The Amazon check wins when both store checks would hold.
 */
package com.Telsalor.spaceship;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class Googleplay_1599477918_fa16632dd1 {
public void runIntent(final Context context) {
Context appContext = context.getApplicationContext();
Resources r = appContext.getResources();
// Resources come from the application context, but the caller's context is what openMarket and the
// toast receive.
String subLink = r.getString(R.string.Googleplay_1599477918_fa16632dd1_sublink);
boolean isAmazon = MarketLinks.isAmazonStore();
String appId;
String url;
String link;
if (isAmazon) {
appId = MarketLinks.extractId(subLink);
if (appId.length() > 0) {
link = "amzn://apps/" + appId;
url = "http://www.amazon.com/gp/mas/dl/" + appId;
MarketLinks.openMarket(context, link, url);
AnalyticsTracker.logEvent("Market", link, null);
}
else {
Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
}
}
else if (MarketLinks.isAlternateMarket()) {
link = MarketLinks.resolveLink(context, subLink);
if (link != null && !link.equals("")) {
// The resolved link goes in as both link and url, so no separate web form exists here.
MarketLinks.openMarket(context, link, link);
AnalyticsTracker.logEvent("Market", link, null);
}
}
else {
// Google Play market link.
link = "market://" + subLink;
String webRoot;
if (subLink.startsWith("details?") || subLink.startsWith("developer?"))
webRoot = "http://play.google.com/store/apps/";
else if (subLink.startsWith("dev?"))
webRoot = "https://play.google.com/store/apps/";
else
webRoot = "http://play.google.com/store/";
url = webRoot + subLink;
MarketLinks.openMarket(context, link, url);
AnalyticsTracker.logEvent("Market", link, null);
}
}

}
