/*
 * Help screen whose banner field stays null until setup sets it, so the resume, pause and destroy
 * hooks skip it until then. Refresh runs only between onResume and onPause. Up closes the screen
 * and counts the exit in TrackerHelper.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.dispatch.TaskRunner;

import app.ringtone.ui.TrackerHelper;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

/**
 * Help screen. Its layout and banner are built by TaskRunner mode 3 after onCreate.
 */
public class help extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Handler handler = new Handler();
        // Posting with no delay still runs the setup only after onCreate and the current message
        // finish.
        handler.post(new TaskRunner(this, 3));
    }

    public MaxAdView adView;
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        TrackerHelper.getInstance().incrementShowCount();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onResume() {
        if(adView != null){
            adView.startAutoRefresh();
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        if(adView != null)
            adView.stopAutoRefresh();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
    }
}
