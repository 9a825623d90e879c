/*
 * Help screen whose content is built by a task posted from onCreate with a one-millisecond delay.
 * The ad view starts null, so each lifecycle hook checks it before starting or stopping
 * auto-refresh or destroying it. Navigating up finishes the screen and bumps the shared show
 * count.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.dispatch.TaskRunner;

import app.ringtone.ui.TrackerHelper;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

public class hindihelp extends AppCompatActivity {
    public MaxAdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen itself is built by the posted task.
        new Handler().postDelayed(new TaskRunner(this, 5), 1);

    }

    @Override
    public final void onDestroy() {
        // Unlike the other screens, the superclass teardown runs here before the ad is destroyed.
        super.onDestroy();
        if(adView!=null)
            adView.destroy();
    }

    @Override
    public final void onResume() {
        if(adView!=null)
            adView.startAutoRefresh();
        super.onResume();
    }

    @Override
    public final void onPause() {
        if(adView!=null)
            adView.stopAutoRefresh();
        super.onPause();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        TrackerHelper.getInstance().incrementShowCount();

        return super.onSupportNavigateUp();
    }

}
