package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;

import app.ringtone.ui.NativeAdManager;
import app.ringtone.ui.NativeAdSdkListener;
import app.ringtone.ui.TrackerHelper;
import app.tasks.AppIdProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 12: the app's ad flows, driven through the SDK stand-ins. */
public class AdsTest extends AppTest {

    private MainActivity home() {
        returningUser();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2100);
        return home;
    }

    @Test
    public void homeStartsTheSdksAndItsNativeAdFillsTheSlot() {
        MainActivity home = home();
        assertTrue(IronSource.isInterstitialReady());
        assertFalse(TrackerHelper.getInstance().loading);

        new NativeAdSdkListener(home, 0).onSdkInitialized(null);
        idle(0);
        FrameLayout slot = home.findViewById(R.id.activity_layoutpage_adright);
        assertTrue(slot.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // a filled slot starts the loads of the popup's and the result page's native ads
        assertNotNull(NativeAdManager.nativeAd);
    }

    @Test
    public void homeFallsBackToTheBannerWhenTheNativeAdFails() {
        MainActivity home = home();
        AppLovinSdk.failLoads = true;
        new NativeAdSdkListener(home, 0).onSdkInitialized(null);
        idle(0);
        assertEquals(View.GONE, home.findViewById(R.id.activity_layoutpage_adright).getVisibility());
        FrameLayout banner = home.findViewById(R.id.bannerAdsContainer);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.GONE, banner.getVisibility());

        AppLovinSdk.failLoads = false;
        home.adView.loadAd();
        idle(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void finalPageShowsItsNativeAdOrFallsBackToABanner() {
        Intent intent = new Intent(app, finalPage.class).putExtra("ringtone", "Hi").putExtra("locale", 1);
        finalPage page = start(finalPage.class, intent);
        initTts(TextToSpeech.SUCCESS);
        idle(700);
        FrameLayout nativeSlot = page.findViewById(R.id.nativeAd);
        assertEquals(View.VISIBLE, nativeSlot.getVisibility());
        assertTrue(nativeSlot.getChildAt(0) instanceof MaxNativeAdView);

        AppLovinSdk.failLoads = true;
        page = start(finalPage.class, intent);
        initTts(TextToSpeech.SUCCESS);
        FrameLayout bannerSlot = page.findViewById(2131361955);
        assertEquals(View.VISIBLE, bannerSlot.getVisibility());
        assertTrue(bannerSlot.getChildAt(0) instanceof MaxAdView);
    }

    @Test
    public void interstitialShowsOnlyWhenReadyAfterThreeActionsAndOutsideTheCooldown() {
        MainActivity home = home();
        TrackerHelper tracker = TrackerHelper.getInstance();
        for (int i = 0; i < 3; i++) tracker.incrementShowCount();
        assertFalse(tracker.isAdReady());
        tracker.incrementShowCount();
        assertTrue(tracker.isAdReady());

        Intent next = new Intent(home, help.class);
        tracker.showAd(next, home);
        idle(0);
        // closed: the pending screen opens, the cooldown runs and the next ad loads
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(tracker.ready);
        assertFalse(tracker.isAdReady());
        idle(10000);
        assertTrue(tracker.ready);
        assertTrue(tracker.isAdReady());

        IronSource.failLoads = true;
        IronSource.loadInterstitial();
        idle(0);
        assertFalse(tracker.isAdReady());
        tracker.showAd(next, home);
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedInterstitialLoadsRetryAfterTenThenTwentySeconds() {
        IronSource.failLoads = true;
        TrackerHelper tracker = TrackerHelper.getInstance();
        tracker.loadAd();
        idle(0);
        assertEquals(1, tracker.retryCount);
        idle(9999);
        assertEquals(1, tracker.retryCount);
        idle(1);
        assertEquals(2, tracker.retryCount);
        idle(19999);
        assertEquals(2, tracker.retryCount);
        idle(1);
        assertEquals(3, tracker.retryCount);
    }

    @Test
    public void nativePopupOpensThePendingScreenWhenCancelledAndReloads() {
        MainActivity home = home();
        NativeAdManager.loadNativeAd(home, "test");
        idle(0);
        MaxNativeAdLoader loader = NativeAdManager.nativeAdLoader;
        Intent next = new Intent(home, help.class);
        NativeAdManager.showNativeAdDialog(next, home);
        idle(0);
        assertTrue(NativeAdManager.dialog.isShowing());
        assertFalse(TrackerHelper.getInstance().ready);

        NativeAdManager.dialog.findViewById(R.id.cancel).performClick();
        idle(0);
        assertNull(NativeAdManager.dialog);
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
        idle(15000);
        assertNotSame(loader, NativeAdManager.nativeAdLoader);
    }

    @Test
    public void resultPageNativeAdRetriesAfterFortySecondsAndShowsOnTheResultFragment() {
        final2 host = start(final2.class);
        AppLovinSdk.failLoads = true;
        AppIdProvider.load(host, "test");
        idle(0);
        assertFalse(AppIdProvider.adLoaded);
        AppLovinSdk.failLoads = false;
        idle(39999);
        assertFalse(AppIdProvider.adLoaded);
        idle(1);
        assertTrue(AppIdProvider.adLoaded);

        host.onProgress(0);
        idle(1000);
        FrameLayout banner = host.findViewById(R.id.bannercontainer);
        assertSame(AppIdProvider.nativeAdView, banner.getChildAt(0));
        assertEquals(View.VISIBLE, host.findViewById(R.id.frame).getVisibility());
    }
}
