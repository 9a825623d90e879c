/*
 * Delayed callback for TrackerHelper. Index 0 starts an interstitial load, and any other index
 * ends the cooldown by setting ready back to true.
 */
package app.ringtone.ui;

public final class InterstitialReloadTask implements Runnable {
    public final int index;
    public final TrackerHelper manager;

    public InterstitialReloadTask(TrackerHelper adsManager, int index) {
        this.index = index;
        this.manager = adsManager;
    }

    @Override
    public final void run() {
        switch (index){
            case 0: manager.loadAd(); break;
            default: manager.ready = true;
        }
    }
}
