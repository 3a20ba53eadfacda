package com.Telsalor.spaceship;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Store rules and links of this build, a Google Play build.
 */
public class MarketLinks {
    public static boolean isRestricted() {
        return false;
    }

    public static boolean isAmazonStore() {
        return false;
    }

    public static boolean isAlternateMarket() {
        return false;
    }

    /**
     * The id= value of a store sublink such as "details?id=com.example", or "" when it has none.
     */
    public static String extractId(String subLink) {
        String id = Uri.parse(subLink).getQueryParameter("id");
        return id == null ? "" : id;
    }

    /**
     * The alternate market's link for a sublink: such markets take market: links.
     */
    public static String resolveLink(Context context, String subLink) {
        return "market://" + subLink;
    }

    /**
     * Opens the store link, or the web url when no app handles the link.
     */
    public static void openMarket(Context context, String link, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }
}
