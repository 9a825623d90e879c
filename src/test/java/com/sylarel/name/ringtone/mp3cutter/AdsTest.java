/*
 * Drives the app's ad flows through Robolectric: the native ad loaded while the launcher waits,
 * banner fallbacks when loads fail, the interstitial gate kept by TrackerHelper and the native
 * popup run by NativeAdManager. Each test builds its screens with the AppTest helpers, then
 * advances the main looper with idle so that posted delays and ad callbacks run before it asserts.
 * Failure paths are chosen by setting AppLovinSdk.failLoads or IronSource.failLoads before the
 * screen starts. Since AppTest resets the static ad state before each test, the static fields read
 * here hold only what this test caused.
 */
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
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ui.ButtonsViewHolder;
import app.ringtone.ui.GridViewHolder;
import app.ringtone.ui.NativeAdManager;
import app.ringtone.ui.TrackerHelper;
import app.tasks.AppIdProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's ad flows, driven through the SDK stand-ins. */
public class AdsTest extends AppTest {

    /**
     * Marks the first run as done so the launcher goes home instead of to the consent screen, then
     * idles 2100 ms so the launcher's delayed steps and the ad loads they start have run before a
     * test looks at the screen.
     */
    private MainActivity home() {
        returningUser();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2100);
        return home;
    }

    @Test
    public void homeStartsTheSdksAndTheNativeAdLoadedDuringTheSplashFillsTheMenusSlot() {
        MainActivity home = home();
        assertTrue(IronSource.isInterstitialReady());
        assertFalse(TrackerHelper.getInstance().loading);

        assertNotNull(home.findViewById(R.id.rv_main_menu));
        FrameLayout slot = home.findViewById(R.id.activity_layoutpage_adright);
        // The slot's first child must be the very view the activity keeps in nativeAdView, not
        // just some native ad view.
        assertTrue(slot.getChildAt(0) instanceof MaxNativeAdView);
        assertSame(home.nativeAdView, slot.getChildAt(0));
        assertEquals(View.VISIBLE, slot.getVisibility());
        // the home ad starts the loads of the popup's and the result page's native ads
        assertNotNull(NativeAdManager.nativeAd);
        assertTrue(AppIdProvider.adLoaded);
    }

    @Test
    public void aNativeAdThatFailsDuringTheSplashFallsBackToABannerAndTheMenuStillComes() {
        AppLovinSdk.failLoads = true;
        returningUser();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only idle(0) here: the failed native load has already swapped a banner into
        // bannerAdsContainer before any of the launcher's delays have elapsed.
        idle(0);
        assertEquals(View.GONE, home.findViewById(R.id.activity_layoutpage_adright).getVisibility());
        FrameLayout banner = home.findViewById(R.id.bannerAdsContainer);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        // the banner fails too, and its container hides again
        assertEquals(View.GONE, banner.getVisibility());

        idle(2100);
        assertFalse(home.isFinishing());
        // The menu adapter's 11 rows still arrive after the 2100 ms wait, even though every ad
        // load failed.
        assertEquals(11, ((RecyclerView) home.findViewById(R.id.rv_main_menu)).getAdapter().getItemCount());
    }

    @Test
    public void finalPageShowsItsNativeAdOrFallsBackToABanner() {
        // Locale 1 is the value the English maker sends with its text (see CustomMakerTest).
        Intent intent = new Intent(app, finalPage.class).putExtra("ringtone", "Hi").putExtra("locale", 1);
        finalPage page = start(finalPage.class, intent);
        initTts(TextToSpeech.SUCCESS);
        // The 700 ms wait comes after the speech engine reports SUCCESS, before the native slot is
        // checked.
        idle(700);
        FrameLayout nativeSlot = page.findViewById(R.id.nativeAd);
        assertEquals(View.VISIBLE, nativeSlot.getVisibility());
        assertTrue(nativeSlot.getChildAt(0) instanceof MaxNativeAdView);

        // The same intent is started again with loads failing, and no 700 ms wait is needed before
        // the fallback banner is visible with a MaxAdView as its first child.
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
        // Counts 1 to 3 leave isAdReady false; the fourth increment turns it true.
        for (int i = 0; i < 3; i++) tracker.incrementShowCount();
        assertFalse(tracker.isAdReady());
        tracker.incrementShowCount();
        assertTrue(tracker.isAdReady());

        Intent next = new Intent(home, help.class);
        // showAd is given the screen to open once the ad closes; idle(0) lets the ad show and
        // close.
        tracker.showAd(next, home);
        idle(0);
        // closed: the pending screen opens, the cooldown runs and the next ad loads
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(tracker.ready);
        assertFalse(tracker.isAdReady());
        // The cooldown is 10000 ms: after it, ready and isAdReady are both true again.
        idle(10000);
        assertTrue(tracker.ready);
        assertTrue(tracker.isAdReady());

        // the load after the next show fails: past the cooldown the screen then opens at once
        IronSource.failLoads = true;
        tracker.showAd(next, home);
        idle(0);
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
        // Past the cooldown the failed reload keeps isAdReady false, so the third showAd opens the
        // screen at once, with no idle before the check.
        idle(10000);
        assertFalse(tracker.isAdReady());
        tracker.showAd(next, home);
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedInterstitialLoadsRetryAfterTenThenTwentySeconds() {
        IronSource.failLoads = true;
        returningUser();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        TrackerHelper tracker = TrackerHelper.getInstance();
        assertEquals(1, tracker.retryCount);
        // the launch itself takes a few milliseconds of the looper's clock
        idle(9800);
        assertEquals(1, tracker.retryCount);
        idle(300);
        assertEquals(2, tracker.retryCount);
        // The second retry waits 20 s: 19700 ms more leaves the count at 2, and 300 ms after that
        // it reaches 3.
        idle(19700);
        assertEquals(2, tracker.retryCount);
        idle(300);
        assertEquals(3, tracker.retryCount);
    }

    @Test
    public void moreAppsShowsTheNativePopupWhoseCloseButtonLeavesTheHomeMenu() {
        MainActivity home = home();
        // Row 10 is the menu's footer, a grid; tapping its item at position 1 opens the popup.
        GridView footer = ((GridViewHolder) menuRow(home, 10)).gridView;
        footer.performItemClick(null, 1, 1);
        idle(0);
        assertTrue(NativeAdManager.dialog.isShowing());
        assertTrue(((FrameLayout) NativeAdManager.dialog.findViewById(R.id.carousel_container)).getChildAt(0) instanceof MaxNativeAdView);
        // a home screen whose own ad loads asks for the popup's ad again; the ad on screen stays
        MaxAd shown = NativeAdManager.nativeAd;
        NativeAdManager.loadNativeAd(home, "inside loaded main activity");
        idle(0);
        assertSame(shown, NativeAdManager.nativeAd);

        // Cancel closes the popup and clears NativeAdManager.dialog without starting any screen,
        // so the home menu stays.
        NativeAdManager.dialog.findViewById(R.id.cancel).performClick();
        idle(0);
        assertNull(NativeAdManager.dialog);
        assertNull(nextStarted());
        assertFalse(home.isFinishing());
        assertNotNull(menuRow(home, 10));
    }

    @Test
    public void aRowTappedOnceTheNativeAdIsReadyOpensThePopupThenItsScreenAndTheAdReloads() {
        MainActivity home = home();
        // The first two taps on row 8 open help straight away, each checked before the next tap.
        for (int i = 0; i < 2; i++) {
            menuRow(home, 8).itemView.performClick();
            assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
        }
        // The loader is kept before the third tap so that a reload after the popup can be told
        // apart by identity.
        MaxNativeAdLoader loader = NativeAdManager.nativeAdLoader;
        menuRow(home, 8).itemView.performClick();
        idle(0);
        assertTrue(NativeAdManager.dialog.isShowing());
        assertNull(nextStarted());
        assertFalse(TrackerHelper.getInstance().ready);

        NativeAdManager.dialog.findViewById(R.id.cancel).performClick();
        idle(0);
        assertNull(NativeAdManager.dialog);
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
        // 15000 ms later NativeAdManager holds a different loader object, which shows that the ad
        // reloaded.
        idle(15000);
        assertNotSame(loader, NativeAdManager.nativeAdLoader);
    }

    @Test
    public void theResultPageOfTheSavedListsSetShowsTheNativeAd() throws Exception {
        // A saved file under the english folder gives the saved list one row; the write-settings
        // grant is needed for the flow under test.
        savedFile("english", "Hello Ravi.mp3");
        allowWriteSettings(true);
        MainActivity home = home();
        menuRow(home, 5).itemView.performClick();
        SavedRingtones saved = start(SavedRingtones.class, nextStarted());
        await(() -> !saved.isLoading);
        RecyclerView list = saved.findViewById(R.id.recyclerView_mp3);
        ((ButtonsViewHolder) list.findViewHolderForAdapterPosition(0)).thirdButton.performClick();
        // After the third button of the first row and 1000 ms, bannercontainer holds the native
        // view that AppIdProvider keeps, and frame is shown.
        idle(1000);
        FrameLayout banner = saved.findViewById(R.id.bannercontainer);
        assertSame(AppIdProvider.nativeAdView, banner.getChildAt(0));
        assertEquals(View.VISIBLE, saved.findViewById(R.id.frame).getVisibility());
    }
}
