/*
 * Inflates activity_secong_page and holds typed references to its views. A screen calls inflate,
 * passes getRoot to setContentView and then uses the public fields. Every field is looked up by id
 * once, in the constructor, so later reads cost nothing.
 */
package com.Telsalor.spaceship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.spaceship.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding of activity_secong_page, written by hand in the form the build tool generates.
 */
public final class ActivitySecongPageBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View SpaceAdsSecondPage;
    @NonNull
    public final TextView PrivacyClick;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final RecyclerView rcvMain;
    @NonNull
    public final TextView textGoMarketSecondPage;
    @NonNull
    public final TextView textMore1;

    /**
     * Private, so instances come only from inflate, and the fields always point into the tree this
     * binding inflated.
     */
    private ActivitySecongPageBinding(@NonNull View rootView) {
        this.rootView = rootView;
        SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        // The view with this id must be a BannerAdView or a subclass; any other type makes this
        // assignment throw ClassCastException.
        adContainerView = rootView.findViewById(R.id.adContainerView);
        frame1 = rootView.findViewById(R.id.frame1);
        // rcvMain is the grid's RecyclerView; the screen sets its adapter and layout manager
        // through this field.
        rcvMain = rootView.findViewById(R.id.rcvMain);
        textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        textMore1 = rootView.findViewById(R.id.textMore1);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied at inflation, and the root
        // comes back detached for the caller to attach.
        return new ActivitySecongPageBinding(inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
