/*
 * Shows a three-column grid of wallpaper image addresses and surrounds it with ads, a rating
 * prompt and links. onCreate pads the edge-to-edge layout, reserves room for a bottom banner and
 * loads that banner once its container is laid out, then fills imgArrylist and hands it to
 * RecyclerViewAdapter. Interstitial ads go through static fields on MainActivity: showInterstitial
 * counts calls and, on every second one, shows any cached ad and calls reloadInterstitialAds,
 * which builds a new loader bound to this screen before loadInterstitialAd sends the request.
 * onDestroy releases the banner and detaches and drops the shared loader.
 */
package com.Telsalor.spaceship;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.spaceship.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every view this class touches is reached through it, so
     * it must be set before any listener or getAdSize runs.
     */
    private ActivitySecongPageBinding mBinding;

    /**
     * Image addresses shown in the grid, filled once in onCreate before the adapter is created.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    /**
     * Banner view that is loading or showing, set by the global layout callback and destroyed in
     * onDestroy; it stays null if the screen is destroyed before its first layout, which is why
     * onDestroy checks it.
     */
    private BannerAdView mediation_banner_yandex = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and setting the binding root comes first because every later step reads views
        // from mBinding.
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // 전체 화면을 가득 차게 하는 코드
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // With decor fitting turned off, content draws under the system bars, so the top text is
        // padded down by the status bar height and the bottom frame up by the navigation bar
        // height; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });

        // The banner width should come from the container's measured width, which is 0 until the
        // first layout pass; waiting for global layout lets getAdSize read that width instead of
        // falling back to the screen width.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so the banner is created and loaded
                        // only once, since global layout fires again on later layout changes.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                }
        );

        // This runs before layout, so getAdSize falls back to the full screen width here; the
        // spacer takes the banner's pixel height before any ad has arrived.
        ViewGroup.LayoutParams layoutParams = mBinding.SpaceAdsSecondPage.getLayoutParams();
        layoutParams.height = getAdSize().getHeightInPixels(this);
        // requestLayout is needed because editing the LayoutParams object in place does not by
        // itself trigger a new measure.
        mBinding.SpaceAdsSecondPage.requestLayout();

        // 별점 및 피드백
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // The only reaction to a dialog button here is logging its code under this
                        // class name.
                        Log.d(SecongPage.class.getName(),
                                Integer.toString(which));
                    }
                })
                .monitor();
        // monitor above records this launch, and this call shows the rating dialog only once the
        // configured thresholds are met: zero days since install, three launches, and a one-day
        // reminder interval after choosing later.
        AppRate.showRateDialogIfMeetsConditions(this);

        // 구글 플레이 스토어 바로가기
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goMarket = new Intent(Intent.ACTION_VIEW);
                // Pinning the package sends the view request to the store app instead of offering
                // other handlers for the web address.
                goMarket.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                goMarket.setPackage("com.android.vending");
                startActivity(goMarket);
            }
        });

        // 정보 약관 이동
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens InfoPage on top of this screen, which stays on the back stack underneath.
                Intent infoView = new Intent(SecongPage.this, InfoPage.class);
                startActivity(infoView);
            }
        });


        // First Adapter Start
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship1.jpg");
        // Entries follow one numbered pattern up to 114; list order is grid order, so a grid
        // position is the same index in this list.
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship2.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship3.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship4.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship5.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship6.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship7.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship8.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship9.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship10.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship11.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship12.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship13.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship14.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship15.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship16.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship17.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship18.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship19.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship20.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship21.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship22.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship23.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship24.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship25.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship26.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship27.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship28.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship29.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship30.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship31.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship32.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship33.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship34.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship35.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship36.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship37.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship38.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship39.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship40.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship41.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship42.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship43.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship44.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship45.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship46.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship47.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship48.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship49.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship50.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship51.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship52.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship53.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship54.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship55.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship56.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship57.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship58.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship59.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship60.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship61.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship62.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship63.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship64.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship65.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship66.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship67.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship68.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship69.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship70.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship71.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship72.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship73.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship74.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship75.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship76.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship77.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship78.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship79.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship80.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship81.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship82.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship83.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship84.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship85.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship86.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship87.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship88.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship89.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship90.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship91.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship92.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship93.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship94.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship95.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship96.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship97.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship98.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship99.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship100.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship101.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship102.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship103.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship104.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship105.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship106.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship107.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship108.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship109.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship110.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship111.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship112.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship113.jpg");
        imgArrylist.add("https://www.wallpapers.example/spaceship/spaceship114.jpg");

        // Three columns: zero-based position 7 sits in row 7 / 3 = 2 and column 7 % 3 = 1, both
        // counted from 0.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));

        // Built after the list is complete so the adapter sees every entry from the start.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);
        // First Adapter End

    }

    @Override
    protected void onDestroy() {
        // The banner field is null when layout never happened, so destroy is only called on a
        // banner that was created.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // The shared loader holds this screen as its context and listener; it goes with the screen,
        // and the next even count makes a new one.
        if (MainActivity.mInterstitialAdLoader != null) {
            // Clearing the listener means a load that finishes later has nowhere to deliver its
            // ad, so mInterstitialAd is not replaced after this screen is gone.
            MainActivity.mInterstitialAdLoader.setAdLoadListener(null);
            MainActivity.mInterstitialAdLoader = null;
        }
        super.onDestroy();
    }

    // 1:2 전면 광고
    public void showInterstitial() {
        // The counter is a static field on MainActivity and is incremented before the check, so
        // calls 2, 4, 6 reach the ad branch and calls 1, 3, 5 do nothing.
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            // A null cached ad, as when no load has succeeded yet, skips showing, but the reload
            // below still runs so a later even call may have an ad.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }
            // The reload runs on every even call whether or not an ad was shown, each time
            // replacing the shared loader.
            reloadInterstitialAds();
        }
    }

    // 전면광고 색션 유지 확인
    public void reloadInterstitialAds() {
        // isDestroyed keeps a new loader and listener from being bound to a finished activity and
        // then held through the static field.
        if (!isDestroyed()) { // 액티비티가 살아있는지 확인
            // A new loader is made each time with this activity as context, replacing whatever
            // MainActivity held; the listener is attached before loadInterstitialAd so the result
            // is delivered to it.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Only a successful load overwrites the shared ad; a failure leaves the
                    // earlier value in place.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            // Must follow the loader assignment above, since loadInterstitialAd does nothing while
            // the shared loader is null.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }


    public void loadInterstitialAd() {
        // The null check covers onDestroy having already cleared the shared loader.
        if (MainActivity.mInterstitialAdLoader != null) {
            // The ad unit id is read from string resources for each request; the configuration
            // carries nothing else.
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources()
                    .getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }


    // 광고박스 크기 구하기
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics display = getResources().getDisplayMetrics();

        // Get adaptive ad size and return for setting on the ad view.
        int adWidthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Before the first layout the container reports width 0, so the full screen width in
            // pixels is used instead.
            adWidthPixels = display.widthPixels;
        }

        // An int divided by the float density is a float division, rounded afterwards: 1080 px at
        // density 2.75 gives 392.7, rounded to 393.
        int adWidth = Math.round(adWidthPixels / display.density);
        // The pixel height of the size returned here is what onCreate copies onto the spacer view.
        return BannerAdSize.stickySize(SecongPage.this, adWidth);
    }

    // 배너 광고 로드 코드 (Yandex)
    private BannerAdView loadBannerAd(@NonNull final BannerAdSize adSize) {
        // 배너 광고뷰 초기화
        final BannerAdView bannerAdView = mBinding.adContainerView;
        // The banner is the container view from the layout itself, so size and unit id are set on
        // it before loadAd, and the returned view is that same object.
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        // 광고 이벤트 호출
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // 액티비티가 이미 종료되었으면 광고를 즉시 파괴
                if (isDestroyed() && mediation_banner_yandex != null) {
                    // Reached only when a load completes after the screen is destroyed; the field
                    // refers to the same view as bannerAdView, since loadBannerAd returns that
                    // view.
                    mediation_banner_yandex.destroy();
                    return;
                }
            }

            @Override
            public void onAdClicked() {
                // 광고가 클릭되었을 때 호출됩니다.
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                // 이 메서드는 광고가 로드에 실패했을 때 호출됩니다.
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                // 광고 노출이 발생했을 때 호출됩니다.
            }

            @Override
            public void onLeftApplication() {
                // 이 메서드는 광고가 클릭되어 사용자가 애플리케이션을 떠났을 때 호출됩니다.
            }

            @Override
            public void onReturnedToApplication() {
                // 이 메서드는 사용자가 광고를 통해 애플리케이션 외부로 나갔다가 다시 돌아왔을 때 호출됩니다.
            }

        });

        // 광고 요청 및 로드
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The request carries no extra settings; the outcome arrives later through the listener
        // above.
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }
}
