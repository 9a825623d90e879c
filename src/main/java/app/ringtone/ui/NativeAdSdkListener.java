/*
 * Acts as both the AppLovin SDK init callback and the revenue callback for the main activity. Once
 * the SDK is initialized, and if the activity is not finishing, it clears nativeAdReady and starts
 * a native ad load whose results go to HomeNativeAdListener. The revenue callback sets
 * nativeAdReady to true whichever index it carries.
 */
package app.ringtone.ui;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.sylarel.name.ringtone.mp3cutter.MainActivity;
import com.sylarel.name.ringtone.mp3cutter.R;

import java.lang.ref.WeakReference;

public final class NativeAdSdkListener implements AppLovinSdk.SdkInitializationListener, MaxAdRevenueListener {
    public final int index;
    public final MainActivity activity;

    public NativeAdSdkListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        switch (this.index){
            case 1:
                // Both branches do the same thing, so the index has no effect here.
                this.activity.nativeAdReady = true;
            break;
            default:
                this.activity.nativeAdReady = true;
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        MainActivity activity = this.activity;
        if(!activity.isFinishing()){
            try {
                Log.d("nativielogs", "loading");
                activity.nativeAdReady = false;
                // The WeakReference is made and read in the same expression, so the loader
                // receives the activity itself.
                activity.nativeAdLoader = new MaxNativeAdLoader(activity.getString(R.string.ad_native_ringtonesaved), (Context) new WeakReference<>(activity).get());
                activity.nativeAdLoader.setNativeAdListener(new HomeNativeAdListener(activity));
                activity.nativeAdLoader.loadAd();
                // The revenue listener is attached after loadAd is called. Any exception in these
                // steps is swallowed and leaves nativeAdReady false.
                activity.nativeAdLoader.setRevenueListener(new NativeAdSdkListener(activity, 1));
            } catch (Exception e) {
                // Ignored
            }
        }
    }

}
