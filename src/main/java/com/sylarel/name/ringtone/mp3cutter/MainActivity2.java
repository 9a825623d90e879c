/*
 * Posts a HandlerTask to the main looper from onCreate, and records in destroyed when the activity
 * is destroyed.
 */
package com.sylarel.name.ringtone.mp3cutter;

import handlers.HandlerTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity2 extends AppCompatActivity {

    public boolean destroyed = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_main2);
        Log.d("ramlogs", "test");
        Handler handler = new Handler(Looper.getMainLooper());
        // The task receives this activity and the same handler it is posted on.
        handler.post(new HandlerTask(this, false, handler, 5));
    }

    @Override
    public final void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }
}
