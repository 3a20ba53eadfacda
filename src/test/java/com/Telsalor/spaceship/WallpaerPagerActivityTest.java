/*
 * Robolectric tests for WallpaerPagerActivity, the full-screen pager, which is started with a
 * "pos" and a "list" extra as SecongPage sends them. The tests check the start page, the banner
 * space, the store link and the back control, reusing helpers from SecongPageTest.
 */
package com.Telsalor.spaceship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {
    /**
     * The four-item list with position 2 means the pager must open on "c.jpg" and not on the first
     * page.
     */
    private WallpaerPagerActivity startPager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class);
        intent.putExtra("pos", 2);
        intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg", "d.jpg")));
        return SecongPageTest.start(WallpaerPagerActivity.class, intent);
    }

    @Test
    public void pagerOpensAtThePositionOverTheList() {
        // There is one page per list entry, so there are four pages, and the current item is the
        // passed position, 2.
        ViewPager2 pager = startPager().findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void bannerSpaceIsReserved() {
        SecongPageTest.assertBannerSpace(startPager(), R.id.spaceAdFullWallpaper);
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInTheStore() {
        WallpaerPagerActivity pager = startPager();
        pager.findViewById(R.id.textButton2).performClick();
        SecongPageTest.assertStorePage(shadowOf(pager).getNextStartedActivity());
    }

    @Test
    public void backLeavesThePager() {
        WallpaerPagerActivity pager = startPager();
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }
}
