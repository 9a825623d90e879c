/*
 * Reacts to a banner's load result for one of two hosts picked by index. With index 0 the target
 * is a FrameLayout that is shown when an ad loads and hidden when loading fails. Any other index
 * treats the target as a SavedRingtones screen that is asked to add the ad on load, while failures
 * leave it untouched. The remaining ad events are ignored.
 */
package app.ringtone.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;

public final class BannerAdListener implements MaxAdViewAdListener {

    public final int index;

    /**
     * Typed as KeyEvent.Callback so that both a FrameLayout and an activity fit; the cast in each
     * callback must match index or it throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public BannerAdListener(KeyEvent.Callback target, int index) {
        this.index = index;
        this.target = target;
    }


    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        switch (index) {
            case 0:
                ((FrameLayout) target).setVisibility(View.VISIBLE);
                break;

            default:
                SavedRingtones activity = ((SavedRingtones) target);
                activity.addAdToLayout();
                break;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        switch (index){
            case 0:
                ((FrameLayout) target).setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
