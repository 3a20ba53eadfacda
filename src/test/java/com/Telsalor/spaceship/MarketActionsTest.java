/*
 * Tests of the store actions. Market299114 and Googleplay_1599477896_f353c99345 open market links
 * built from their sublinks. Market299120 falls back to the http store page when no app takes the
 * market link.
 */
package com.Telsalor.spaceship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarketActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void runIntentOpensTheStorePageOfTheSublink() {
        // Run with the Application rather than an Activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK to start.
        new Market299114().runIntent(app);
        Intent developer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("market://developer?id=ExampleStudio", developer.getDataString());
        assertTrue((developer.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        new Googleplay_1599477896_f353c99345().runIntent(app);
        assertEquals("market://details?id=com.Telsalor.spaceship", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNoStoreAppTheWebPageOpens() {
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, and that exception triggers the web fallback.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        // Only an http VIEW handler is registered, so the market link fails to resolve and the
        // http page opens instead.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        new Market299120().runIntent(app);
        assertEquals("http://play.google.com/store/apps/developer?id=ExampleStudio",
                shadowOf(app).getNextStartedActivity().getDataString());
    }
}
