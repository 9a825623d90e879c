/*
 * Entry screen that chooses between a first-run consent view and a loading view, using the
 * "firsttime" flag in the "firsttime" preferences, which defaults to true. On first run it shows a
 * policy sentence with a red tappable link and gives the start button ClickAction mode 3.
 * Otherwise it posts DelayedAction mode 8 to run one second later on this thread's looper.
 */
package com.sylarel.name.ringtone.mp3cutter;

import actions.ClickAction;

import tasks.DelayedAction;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class StartActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling failures are ignored so the screen still loads; one example is requireNonNull
        // throwing when there is no action bar.
        try {
            Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setTitle("");
        }catch (Exception ignored){

        }
        boolean firstTime = getSharedPreferences("firsttime", MODE_PRIVATE).getBoolean("firsttime", true);
        if(firstTime){
            setContentView(R.layout.privacy_poicyconfirm_layout);
            TextView privacyPolicyText = findViewById(R.id.privacy_policy);
            SpannableString policyText = new SpannableString("By clicking start you are agree to our privacy policy.");
            // Offsets 39 to 53, end exclusive, cover the 14 characters "privacy policy", so
            // changing the sentence needs new offsets.
            policyText.setSpan(new ForegroundColorSpan(Color.RED), 39, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            policyText.setSpan(new URLSpan("https://policy.example/privacy-policy.html"), 39, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyPolicyText.setText(policyText);
            // LinkMovementMethod makes the URLSpan respond to taps.
            privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
            findViewById(R.id.start).setOnClickListener(new ClickAction(StartActivity.this, 3));
        }else{
            Log.d("startlog", "not first time");
            setContentView(R.layout.loading_layout);
            Log.d("startlog", "not used");
            new Handler(Looper.myLooper()).postDelayed(new DelayedAction(StartActivity.this, 8), 1000);
        }

    }

}
