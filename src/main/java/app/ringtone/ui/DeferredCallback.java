/*
 * Each branch casts the receiver and the two arguments to the types it needs and makes one call.
 * Kind 0 attaches a loaded native ad view to a container, kind 1 starts loading the emoji font
 * configuration on a given executor, and kinds 2 to 13 and the default pass the three values to
 * static methods of ad SDK classes. Nothing checks that the kind matches the stored values: a
 * wrong pairing fails with ClassCastException only when run executes.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.cd;
import com.ironsource.dj;
import com.ironsource.e4;
import com.ironsource.e6;
import com.ironsource.kh;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.r3;
import com.ironsource.r3$c;
import com.ironsource.th;
import com.ironsource.uf;
import com.ironsource.vh;
import com.ironsource.xf;
import com.ironsource.y4;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import app.emoji.FontCallbackAdapter;
import app.emoji.FontConfig;
import app.emoji.FontProviderLoader;
import app.emoji.FontRequestHolder;
import app.fonts.EmojiFontProvider;
import app.tasks.AppIdProvider;

import java.util.concurrent.ThreadPoolExecutor;

// Runnable that forwards a receiver and two arguments to the call selected by kind.
public final class DeferredCallback implements Runnable {
    /**
     * Typed as Object so that one class can carry the arguments of every branch; what each value
     * holds depends on kind.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;

    public DeferredCallback(Object receiver, Object firstArg, Object secondArg, int kind) {
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // For kind 0 the receiver is the FinalPageNativeAdListener that posted this task,
                // the first argument is the ad view and the second is the target layout.
                FinalPageNativeAdListener self = (FinalPageNativeAdListener) receiver;

                // This task runs 700 ms after the ad loaded, so the page may already be finishing;
                // in that case the view is not attached.
                if (!self.page.isFinishing()) {
                    MaxNativeAdView adView = (MaxNativeAdView) firstArg;
                    if (adView != null) {
                        FrameLayout layout = (FrameLayout) secondArg;
                        // Clearing the container first leaves the new ad as its only child.
                        layout.removeAllViews();
                        layout.addView(adView);
                    }
                }
                break;
            }
            case 2: {
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) receiver, (String) firstArg, (String) secondArg);
                break;
            }
            case 1: {
                // For kind 1 the arguments are the font request holder, the listener that receives
                // the result and the executor used for loading.
                FontRequestHolder holder = (FontRequestHolder) receiver;
                AppIdProvider listener = (AppIdProvider) firstArg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) secondArg;
                FontConfig config;
                try {
                    config = EmojiFontProvider.createConfig(holder.context);
                    if (config == null) {
                        // Throwing here sends a device without a font provider into the catch
                        // below, so the listener hears about it through onFailed.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontProviderLoader fontLoader = (FontProviderLoader) config.loader;
                    // The executor is assigned under fontLoader.lock, so readers that take the same
                    // lock see it.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = executor;
                    }
                    // Loading is asynchronous; FontCallbackAdapter carries the listener and the
                    // executor to the loader's callbacks.
                    config.loader.load(new FontCallbackAdapter(listener, executor));
                } catch (Throwable error) {
                    // Any Throwable from building the config, casting the loader or starting the
                    // load is passed to the listener, and the executor is shut down on that path.
                    listener.onFailed(error);
                    executor.shutdown();
                }
                break;
            }
            case 3: {
                // Kinds 3 to 13 only cast and forward; the argument order differs between
                // branches, e.g. kinds 8 and 10 take the error first and the owning object last.
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) receiver, (com.applovin.impl.sdk.network.d_2) firstArg, (AppLovinPostbackListener) secondArg);
                break;
            }
            case 4: {
                dj.P((dj) receiver, (AdapterNativeAdData) firstArg, (AdapterNativeAdViewBinder) secondArg);
                break;
            }
            case 5: {
                e4.b((e4) receiver, (ImpressionDataListener) firstArg, (ImpressionData) secondArg);
                break;
            }
            case 6: {
                e6.c((e6) receiver, (uf) firstArg, (cd) secondArg);
                break;
            }
            case 7: {
                kh.k((kh) receiver, (String) firstArg, (Activity) secondArg);
                break;
            }
            case 8: {
                kh.f((IronSourceError) receiver, (AdInfo) firstArg, (kh) secondArg);
                break;
            }
            case 9: {
                r3$c.c((r3) receiver, (String) firstArg, (r3.d_2) secondArg);
                break;
            }
            case 10: {
                th.r((IronSourceError) receiver, (AdInfo) firstArg, (th) secondArg);
                break;
            }
            case 11: {
                th.o((th) receiver, (String) firstArg, (Activity) secondArg);
                break;
            }
            case 12: {
                vh.d((Context) receiver, (LevelPlayInitRequest) firstArg, (LevelPlayInitListener) secondArg);
                break;
            }
            case 13: {
                xf.b((InitRequest) receiver, (Context) firstArg, (InitListener) secondArg);
                break;
            }
            default: {
                // Any kind outside 0 to 13 lands here, so the values must be castable to these
                // three types.
                y4.J((y4) receiver, (View) firstArg, (FrameLayout.LayoutParams) secondArg);
                break;
            }
        }
    }
}
