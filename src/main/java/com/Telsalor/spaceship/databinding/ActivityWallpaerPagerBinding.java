/*
 * Inflates activity_wallpaer_pager and holds typed references to its views: the ViewPager2, the
 * banner, a frame, three text views and a spacer. Each is found by id once in the private
 * constructor, and callers get instances only through inflate.
 */
package com.Telsalor.spaceship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.Telsalor.spaceship.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding of activity_wallpaer_pager, written by hand in the form the build tool generates.
 */
public final class ActivityWallpaerPagerBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final TextView linerImageBack;
    @NonNull
    public final View spaceAdFullWallpaper;
    @NonNull
    public final TextView textButton2;
    @NonNull
    public final TextView textMore2;
    /**
     * Typed as ViewPager2, so the layout's viewPager element must be that widget; an adapter such
     * as PagerAdapter is set on it.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityWallpaerPagerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // This id also appears in the other screen's layout. Each binding searches only its own
        // inflated tree, so the two never clash.
        adContainerView = rootView.findViewById(R.id.adContainerView);
        frame2 = rootView.findViewById(R.id.frame2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
        // Held as a plain View; only its id and place in the layout matter to callers.
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        textButton2 = rootView.findViewById(R.id.textButton2);
        textMore2 = rootView.findViewById(R.id.textMore2);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the returned root is not attached, so the caller must
        // still set it as content.
        return new ActivityWallpaerPagerBinding(inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
