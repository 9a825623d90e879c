/*
 * Receives the final page's native ad callbacks. On load it destroys the page's previous ad,
 * stores the new one, reveals the container and the gow view, and posts DeferredCallback kind 0 to
 * attach the view 700 ms later. On failure it builds a MaxAdView banner, adds it to a layout
 * looked up by resource id and loads it.
 */
package app.ringtone.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.finalPage;

import java.lang.ref.WeakReference;

// Shows the final page's native ad; falls back to a banner when it fails to load.
public final class FinalPageNativeAdListener extends MaxNativeAdListener {

    public final FrameLayout layout;
    public final finalPage page;

    public FinalPageNativeAdListener(finalPage finalPage, FrameLayout layout) {
        this.layout = layout;
        page = finalPage;
    }

    @Override
    public void onNativeAdClicked(MaxAd nativeAd) {

    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // The WeakReference is read at once while the page is still strongly held, so the context
        // passed is the page itself.
        page.adView = new MaxAdView(page.getString(2131951814), (Context) new WeakReference<Context>(page).get());
        FrameLayout bannerLayout = (FrameLayout) page.findViewById(2131361955);
        bannerLayout.setVisibility(View.VISIBLE);
        bannerLayout.addView(page.adView);
        page.adView.loadAd();
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        finalPage finalPage = page;
        if (finalPage.nativeAd != null) {
            // The previous ad is released through the loader before the field is overwritten, so
            // the page keeps at most one ad.
            finalPage.nativeAdLoader.destroy(finalPage.nativeAd);
        }
        finalPage.nativeAd = ad;
        // Without a layout the ad is still stored but nothing is shown.
        if (layout == null) return;
        final FrameLayout localLayout = layout;
        localLayout.removeAllViews();
        localLayout.setVisibility(View.VISIBLE);
        finalPage.findViewById(R.id.gow).setVisibility(View.VISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());
        // The view is attached later by DeferredCallback kind 0, which skips the attach if the
        // page is finishing by then.
        handler.postDelayed(new DeferredCallback(FinalPageNativeAdListener.this, nativeAdView, localLayout, 0), 700);
    }
}
