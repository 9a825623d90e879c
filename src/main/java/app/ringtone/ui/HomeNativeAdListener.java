/*
 * Drives the native ad slot on MainActivity, sharing state through its fields ad, nativeAdView,
 * adContainer, adView, nativeAdReady and exitRequested. A successful load destroys the previous ad
 * through nativeAdLoader and stores the new ad and view. It places the view in adContainer and,
 * while the activity lives, calls the next native load and AppIdProvider.load. A failed load
 * clears and hides adContainer and, unless an exit was requested, falls back to an adaptive banner
 * in bannerAdsContainer.
 */
package app.ringtone.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.tasks.AppIdProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.sylarel.name.ringtone.mp3cutter.MainActivity;
import com.sylarel.name.ringtone.mp3cutter.R;

import java.lang.ref.WeakReference;

public final class HomeNativeAdListener extends MaxNativeAdListener {
    public final MainActivity activity;
    public HomeNativeAdListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("nativielogs","failed "+error.getMessage());
        Log.d("nativielogs","failed "+error.getWaterfall());

        activity.adContainer.removeAllViews();
        activity.adContainer.setVisibility(View.GONE);

        // --- BANNER FALLBACK LOGIC ---
        if (!activity.exitRequested) {
            Log.d("bannerlogs", "banner loading");
            activity.nativeAdReady = false;
            activity.adView = new MaxAdView(activity.getString(R.string.admax_banner), new WeakReference<>(activity).get());

            FrameLayout bannerAdsContainer = activity.findViewById(R.id.bannerAdsContainer);
            bannerAdsContainer.setVisibility(View.VISIBLE);

            // The adaptive banner height comes in dp and is turned into pixels for the layout; for
            // example, 50 dp at density 2.0 gives 100 px.
            int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
            activity.adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            activity.adView.setExtraParameter("adaptive_banner", "true");
            bannerAdsContainer.addView(activity.adView);

            activity.adView.loadAd();
            // The container was already made visible above; BannerAdListener with index 0 hides it
            // again if the banner fails.
            activity.adView.setListener(new BannerAdListener(bannerAdsContainer,0));
            activity.adView.setRevenueListener(new NativeAdSdkListener(activity, 2));
        }
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Safety check: If the activity or container is gone, stop immediately
        if (activity.isFinishing() || activity.adContainer == null) return;

        Log.d("nativielogs", "success");

        // Clean up old ad to prevent memory leaks
        if (activity.ad != null) {
            activity.nativeAdLoader.destroy(activity.ad);
        }

        activity.ad = ad;
        activity.nativeAdView = nativeAdView;

        // Cleared before adding so the container holds at most one ad view; it is also left empty
        // when the new view is null.
        activity.adContainer.removeAllViews();

        if (nativeAdView != null) {
            activity.adContainer.setVisibility(View.VISIBLE);
            activity.adContainer.addView(nativeAdView);
        } else {
            Log.d("nativielogs", "native ad vieww null");
        }

        // Only continue if the user hasn't left the screen
        if (!activity.isFinishing()) {
            // Calls NativeAdManager.loadNativeAd again from inside the success callback, skipped
            // once the activity is finishing.
            NativeAdManager.loadNativeAd(activity,"inside loaded main activity");
            AppIdProvider.load(activity, "main activity");
        }
    }
}
