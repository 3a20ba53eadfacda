/*
 * Robolectric tests that launch SecongPage, the wallpaper grid, and check what each control on it
 * does. The tests cover the 114-URL three-column grid, taps that open WallpaerPagerActivity at the
 * tapped position, interstitial loader handling on every second tap, the reserved banner height,
 * the rate dialog on the third launch, and the store, privacy and inset behaviour. MainActivity
 * keeps tap and ad state in static fields that SecongPage also uses, and AppRate keeps a static
 * singleton, so resetSharedState clears both before each test. The start, assertBannerSpace and
 * assertStorePage helpers are shared with WallpaerPagerActivityTest.
 */
package com.Telsalor.spaceship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {
    /**
     * Static fields outlive a single activity, so without this reset the tap count from one test
     * would shift which tap replaces the loader in the next. The AppRate singleton is private, so
     * it is nulled through reflection, which makes the next AppRate.with call build a new one.
     */
    @Before
    public void resetSharedState() throws Exception {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * setup() moves the activity through create, start and resume. Idling the main looper then
     * runs any work posted during those steps before the caller asserts. A null intent lets
     * Robolectric build a default intent for the class.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private SecongPage startGrid() {
        return start(SecongPage.class, null);
    }

    private RecyclerView grid(SecongPage page) {
        return page.findViewById(R.id.rcvMain);
    }

    /**
     * This needs the holder at that position to be laid out already, or
     * findViewHolderForAdapterPosition gives null and the click throws. The method returns the
     * started intent, or null if the click started nothing.
     */
    private Intent tapCell(SecongPage page, int position) {
        RecyclerView grid = grid(page);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * MainActivity starts SecongPage as soon as it is set up. The captured intent is fed back in
     * to show that the grid opens with all 114 items.
     */
    @Test
    public void launcherOpensTheGrid() {
        MainActivity main = start(MainActivity.class, null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        assertEquals(114, grid(start(SecongPage.class, next)).getAdapter().getItemCount());
    }

    @Test
    public void gridShowsTheUrlsInThreeColumns() {
        RecyclerView grid = grid(startGrid());
        assertEquals(114, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Glide keeps the request for the cell's URL on its image view.
        View cell = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageWallpaper);
        assertNotNull(cell.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void tapOpensThePagerAtThatPositionWithTheWholeList() {
        // Positions are zero-based and file names are one-based, so position 4 holds
        // spaceship5.jpg. The whole list travels in the intent so the pager can page past the
        // tapped cell.
        Intent intent = tapCell(startGrid(), 4);
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(114, list.size());
        assertEquals("https://www.wallpapers.example/spaceship/spaceship5.jpg", list.get(4));
    }

    @Test
    public void evenTapsReplaceTheSharedInterstitialLoader() {
        SecongPage page = startGrid();
        tapCell(page, 0);
        assertNull(MainActivity.mInterstitialAdLoader);
        tapCell(page, 0);
        InterstitialAdLoader second = MainActivity.mInterstitialAdLoader;
        assertNotNull(second);
        tapCell(page, 0);
        assertSame(second, MainActivity.mInterstitialAdLoader);
        tapCell(page, 0);
        assertNotSame(second, MainActivity.mInterstitialAdLoader);
        assertEquals(4, MainActivity.clickCounterAd);
        // The stand-in SDK loads no ad, so nothing is stored to show.
        assertNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void bannerSpaceIsReserved() {
        assertBannerSpace(startGrid(), R.id.SpaceAdsSecondPage);
    }

    static void assertBannerSpace(Activity activity, int spaceId) {
        // The expected height is 50 dp rounded to pixels, the same sum BannerAdSize uses. At
        // density 1.0 this gives 50 px, and at density 2.0 it gives 100 px.
        int bannerHeight = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        assertEquals(bannerHeight, activity.findViewById(spaceId).getLayoutParams().height);
    }

    @Test
    public void rateDialogFromTheThirdLaunch() {
        startGrid();
        startGrid();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        startGrid();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInTheStore() {
        SecongPage page = startGrid();
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertStorePage(shadowOf(page).getNextStartedActivity());
    }

    /**
     * Setting the package aims the view intent at the Play Store app rather than a browser.
     */
    static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void privacyOpensTheInfoPage() {
        SecongPage page = startGrid();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());
        InfoPage info = start(InfoPage.class, intent);
        // InfoPage's content root is a single TextView, reached as the first child of
        // android.R.id.content.
        TextView text = (TextView) ((android.view.ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.info_text), text.getText().toString());
    }

    @Test
    public void systemBarInsetsPadTheTopTextAndBottomFrame() {
        SecongPage page = startGrid();
        // The insets are dispatched to the layout root under the content frame. A top inset of 24
        // must become textMore1's top padding, and a bottom inset of 48 must become frame1's
        // bottom padding.
        View root = ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(0, 24, 0, 48)).build();
        root.dispatchApplyWindowInsets(insets);
        assertEquals(24, page.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, page.findViewById(R.id.frame1).getPaddingBottom());
    }
}
