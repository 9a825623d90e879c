/*
 * Main screen of the ringtone app. On first launch it hands off to StartActivity and closes;
 * otherwise it shows the layout, initializes the ad SDKs, starts a full-screen ad load and runs
 * SplashTimer. Ad state lives partly in this activity and partly in static fields of
 * NativeAdManager, AppIdProvider and TrackerHelper, which onDestroy clears. Pause and resume
 * toggle the banner's auto refresh, and resume starts a file count once the menu is ready.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.tasks.AdTimeoutTask;
import app.tasks.AppIdProvider;

import app.ringtone.ui.FileCountTask;
import app.ringtone.ui.InterstitialReloadTask;
import app.ringtone.ui.NativeAdManager;
import app.ringtone.ui.NativeAdSdkListener;
import app.ringtone.ui.RingtoneMenuAdapter;
import app.ringtone.ui.SplashTimer;
import app.ringtone.ui.TrackerHelper;

import crashguard.ErrorHandler;

import callbacks.HostCallback;

import adinit.InitCompletionListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.F_2;
import com.facebook.G_2;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.m_2;
import com.ironsource.mediationsdk.IronSource;

public class MainActivity extends AppCompatActivity implements HostCallback {

    public int hindiCount = 0;
    public int englishCount = 0;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed = false;

    public boolean pendingNativeLoad = false;
    /**
     * Set just before finish when the user picks exit from the menu.
     */
    public boolean exitRequested = false;

    public boolean nativeAdLoaded = false;
    public boolean nativeAdReady = false;
    public boolean nativeAdFailed = false;

    public MaxAdView adView;
    public FrameLayout adContainer;
    public MaxAd ad;

    public MaxNativeAdView nativeAdView;
    public MaxNativeAdLoader nativeAdLoader;
    public RingtoneMenuAdapter menuAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 检查用户是否第一次启动
        setTheme(R.style.Base_Theme_MyApplication);
        super.onCreate(savedInstanceState);

        // The "firsttime" preference defaults to true, so a fresh install goes to StartActivity;
        // this method only reads the flag.
        SharedPreferences pref = getSharedPreferences("firsttime", MODE_PRIVATE);
        if (pref.getBoolean("firsttime", true)) {
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            // 结束所有 Activity
            finishAffinity();
            // Returning before setContentView means no layout, ad SDK or splash is set up on this
            // path.
            return;
        }

        setContentView(R.layout.activity_main);
        // The native ad may arrive during the splash; SplashTimer moves it into the menu's layout.
        adContainer = findViewById(R.id.activity_layoutpage_adright);
        // getSupportActionBar can be null under a theme without an action bar, so the title is set
        // only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Name Ringtone App");
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        Log.d("MainActivityTag", "init sdk");
        // 初始化 Facebook 广告 SDK
        m_2 facebookSdk = m_2.a;
        G_2 userSettings = G_2.a;
        // 依次启用两项用户设置：已初始化则写入缓存，否则先初始化
        if (!ErrorHandler.isBlocked(G_2.class)) {
            // Each block runs only when ErrorHandler does not block G_2, and any Throwable is
            // handed to ErrorHandler, so a failure here does not stop onCreate.
            try {
                F_2 setting = G_2.f;
                setting.c = Boolean.TRUE;
                setting.d = System.currentTimeMillis();
                if (G_2.b.get()) {
                    userSettings.m(setting);
                } else {
                    userSettings.e();
                }
            } catch (Throwable e) {
                ErrorHandler.handleThrowable(e, G_2.class);
            }
        }
        if (!ErrorHandler.isBlocked(G_2.class)) {
            try {
                F_2 setting = G_2.d;
                setting.c = Boolean.TRUE;
                setting.d = System.currentTimeMillis();
                if (G_2.b.get()) {
                    userSettings.m(setting);
                } else {
                    userSettings.e();
                }
            } catch (Throwable e) {
                ErrorHandler.handleThrowable(e, G_2.class);
            }
        }
        m_2.o = true;
        AdSettings.setDataProcessingOptions(new String[0]);
        AudienceNetworkAds.initialize(this);
        // 初始化 Max 广告 SDK
        AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(getApplicationContext(), new NativeAdSdkListener(this, 0));
        // 初始化 IronSource 广告 SDK
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", new InitCompletionListener(), IronSource.AD_UNIT.INTERSTITIAL);
        // 初始化 FullLoader 并加载全屏广告
        TrackerHelper trackerHelper = TrackerHelper.getInstance();
        Log.d("full_loader_log", "init");
        trackerHelper.loadAd();
        // An "ad_shown" extra set to true by the launching intent starts TrackerHelper's cooldown
        // right after the first load request.
        if (getIntent().getBooleanExtra("ad_shown", false)) {
            TrackerHelper.getInstance().startCooldown();
        }
        // SplashTimer starts last, after the ad SDKs and the full-screen load have been started.
        SplashTimer splashTimer = new SplashTimer(this);
        splashTimer.start();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        if (this.ad != null) {
            this.ad = null;
        }
        // The container is emptied only when the current layout holds it.
        if (findViewById(R.id.adContainer) != null) {
            ((ViewGroup) findViewById(R.id.adContainer)).removeAllViews();
        }
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            // removeAllViews is called on the banner's parent, so any sibling views in that parent
            // go too, before destroy releases the banner.
            if (maxAdView.getParent() != null) {
                ((ViewGroup) this.adView.getParent()).removeAllViews();
            }
            this.adView.destroy();
            this.adView = null;
        }
        Log.d("customnativeloadlogs", "destory called");
        Dialog dialog = NativeAdManager.dialog;
        // A dialog that is still showing keeps its static reference; only a hidden one is dropped.
        if (dialog != null && !dialog.isShowing()) {
            NativeAdManager.dialog = null;
        }
        MaxAd nativeAd = NativeAdManager.nativeAd;
        if (nativeAd != null) {
            // The native ad is destroyed through its loader only when both exist; the loader
            // reference is then cleared either way.
            MaxNativeAdLoader maxNativeAdLoader = NativeAdManager.nativeAdLoader;
            if (maxNativeAdLoader != null) {
                maxNativeAdLoader.destroy(nativeAd);
                NativeAdManager.nativeAd = null;
            }
        }
        if (NativeAdManager.nativeAdLoader != null) {
            NativeAdManager.nativeAdLoader = null;
        }
        // Clearing activityRef keeps the static holder from referring to this destroyed activity.
        NativeAdManager.activityRef = null;
        Handler handler = NativeAdManager.handler;
        // Queued callbacks are removed only when both handler and task are set; with a handler but
        // no task, the handler reference stays.
        if (handler != null) {
            AdTimeoutTask adTimeoutTask = NativeAdManager.reloadTask;
            if (adTimeoutTask != null) {
                handler.removeCallbacks(adTimeoutTask);
                NativeAdManager.handler = null;
                NativeAdManager.reloadTask = null;
            }
        }
        NativeAdManager.adDisplayed = false;

        Log.d("nativesuccesslogs", "destroy called");
        // AppIdProvider's static native-ad state is torn down in the same steps as
        // NativeAdManager's above.
        MaxAd providerNativeAd = AppIdProvider.nativeAd;
        if (providerNativeAd != null) {
            MaxNativeAdLoader providerNativeAdLoader = AppIdProvider.nativeAdLoader;
            if (providerNativeAdLoader != null) {
                providerNativeAdLoader.destroy(providerNativeAd);
                AppIdProvider.nativeAd = null;
            }
        }
        if (AppIdProvider.nativeAdLoader != null) {
            AppIdProvider.nativeAdLoader = null;
        }
        AppIdProvider.adDisplayed = false;
        AppIdProvider.activityRef = null;
        Handler providerHandler = AppIdProvider.handler;
        if (providerHandler != null) {
            AdTimeoutTask providerReloadTask = AppIdProvider.reloadTask;
            if (providerReloadTask != null) {
                providerHandler.removeCallbacks(providerReloadTask);
                AppIdProvider.handler = null;
                AppIdProvider.reloadTask = null;
            }
        }
        // 销毁当前的广告视图实例
        this.nativeAdView = null;

        TrackerHelper trackerHelper = TrackerHelper.getInstance();
        Log.d("full_loader_log", "destroying all");
        // TrackerHelper's queued interstitial reload is cancelled under the same rule that handler
        // and task must both be present.
        Handler reloadHandler = trackerHelper.reloadHandler;
        if (reloadHandler != null) {
            InterstitialReloadTask interstitialReloadTask = trackerHelper.reloadTask;
            if (interstitialReloadTask != null) {
                reloadHandler.removeCallbacks(interstitialReloadTask);
                trackerHelper.reloadHandler = null;
                trackerHelper.reloadTask = null;
            }
        }

        // The interstitial listener is removed and the singleton reference dropped before
        // super.onDestroy.
        IronSource.removeInterstitialListener();
        if (TrackerHelper.instance != null) {
            TrackerHelper.instance = null;
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Opening help also bumps TrackerHelper's show count.
        if (menuItem.getItemId() == R.id.menu_help) {
            Intent intent = new Intent(this, help.class);
            startActivity(intent);
            TrackerHelper.getInstance().incrementShowCount();
        } else if (menuItem.getItemId() == R.id.menu_privace_policy) {
            // ACTION_VIEW with the policy URI lets any installed viewer open the privacy page.
            Intent privacyPolicyIntent = new Intent("android.intent.action.VIEW");
            privacyPolicyIntent.setData(Uri.parse("https://policies.example/privacy-policy.html"));
            startActivity(privacyPolicyIntent);
        } else if (menuItem.getItemId() == R.id.menu_exit) {
            exitRequested = true;
            finish();
        }
        // Every branch falls through to super, whose result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        resumed = false;
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            // The banner stops auto refreshing while paused and restarts in onResume.
            maxAdView.stopAutoRefresh();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        resumed = true;
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.startAutoRefresh();
        }
        // Once the menu is built (nativeAdLoaded), every resume starts FileCountTask on a new
        // background thread. The flag is not cleared here.
        if (nativeAdLoaded) {
            new Thread(new FileCountTask(this, 0)).start();
        }
        // This check only logs; the message says loading only when all three flags are true, and
        // no ad load starts here either way.
        if (!this.nativeAdLoaded || !this.nativeAdReady || !this.nativeAdFailed) {
            Log.d("nativielogs", "resume not loading native");
        } else {
            Log.d("nativielogs", "resume loading native");
        }
        super.onResume();
    }
}
