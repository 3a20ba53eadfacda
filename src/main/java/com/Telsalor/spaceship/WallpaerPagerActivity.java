/*
 * Shows a full-screen pager over image addresses received from the launching intent, opening at
 * the requested position, with a bottom banner ad and buttons for the store link and for going
 * back. Layout and banner handling match the grid screen: insets pad the top text and bottom
 * frame, a spacer is sized to the banner height before layout, and the banner loads once its
 * container has been measured. onDestroy releases the banner; this screen has no interstitial ads.
 */
package com.Telsalor.spaceship;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.Telsalor.spaceship.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {
    private ActivityWallpaerPagerBinding mBinding;

    /**
     * Starting page index taken from the "pos" extra, 0 when the extra is absent.
     */
    int pos;
    /**
     * The empty initial list is replaced in onCreate by the "list" extra, which is null when the
     * sender did not include it.
     */
    ArrayList<String> allImageList = new ArrayList<>();

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    /**
     * Set by the global layout callback; stays null if the screen is destroyed before its first
     * layout.
     */
    private BannerAdView mediation_banner_yandex = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // 전체 화면을 가득 차게 하는 코드
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Same inset handling as the grid screen: the top text sits below the status bar and the
        // bottom frame above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });
        
        // Defers the banner load until the container has a measured width; the listener removes
        // itself so the load happens once.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                }
        );

        // Sized before layout using the screen-width fallback in getAdSize, so room for the banner
        // is held before the ad loads.
        ViewGroup.LayoutParams layoutParams = mBinding.spaceAdFullWallpaper.getLayoutParams();
        layoutParams.height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();

        pos = getIntent().getIntExtra("pos", 0);
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter adapter = new PagerAdapter(this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // setCurrentItem comes after setAdapter because the pager has no pages to move to until
        // the adapter is set.
        mBinding.viewPager.setCurrentItem(pos);

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goMarket = new Intent(Intent.ACTION_VIEW);
                // Opens the same store page as the grid screen, pinned to the store app package.
                goMarket.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                goMarket.setPackage("com.android.vending");
                startActivity(goMarket);
            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tap to the normal back handling, which with no override in this class
                // finishes this screen.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mediation_banner_yandex != null) {
            // Releases the banner when one was created; the field is null if layout never ran.
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    // 광고박스 크기 구하기
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics display = getResources().getDisplayMetrics();

        // Get adaptive ad size and return for setting on the ad view.
        int adWidthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Width 0 means the container is not laid out yet, as when onCreate sizes the spacer.
            adWidthPixels = display.widthPixels;
        }

        // Float division then rounding: 720 px at density 2.0 gives 360.
        int adWidth = Math.round(adWidthPixels / display.density);
        return BannerAdSize.stickySize(WallpaerPagerActivity.this, adWidth);
    }

    // 배너 광고 로드 코드 (Yandex)
    private BannerAdView loadBannerAd(@NonNull final BannerAdSize adSize) {
        // 배너 광고뷰 초기화
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        // 광고 이벤트 호출
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // 액티비티가 이미 종료되었으면 광고를 즉시 파괴
                if (isDestroyed() && mediation_banner_yandex != null) {
                    // Runs only when a load completes after destroy; the field holds the same view
                    // that loadBannerAd returned.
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
        // Loading is asynchronous; results reach the listener above.
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }
}
