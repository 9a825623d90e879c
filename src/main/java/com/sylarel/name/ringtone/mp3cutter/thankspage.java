/*
 * Thank-you screen that sets its layout with an empty title and a transparent status bar and
 * action bar, then runs a posted task one second later.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.dispatch.TaskRunner;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public class thankspage extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558441);
        // Any exception from the styling, such as a missing action bar, is swallowed, so the
        // delayed task is still posted.
        try {
            setTitle("");
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }

        // The delay is 1000 ms on the looper of the thread running onCreate.
        new Handler(Looper.myLooper()).postDelayed(new TaskRunner(this, 10), 1000);

    }
}
