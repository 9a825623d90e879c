/*
 * Runnable that, when run, passes the stored LevelPlayNativeAd and AdInfo to one of two static
 * LevelPlayNativeAd methods, chosen by kind: 0 calls d, and any other value calls f.
 */
package app.ads;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdActionRunnable implements Runnable {
    public final LevelPlayNativeAd ad;
    public final AdInfo info;

    public NativeAdActionRunnable(LevelPlayNativeAd ad, AdInfo info, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.d(this.ad, this.info);
                return;
            default:
                LevelPlayNativeAd.f(this.ad, this.info);
                return;
        }
    }

    public final int kind;
}
