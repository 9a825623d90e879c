/*
 * Screen that joins two spinner choices around the typed text in a result field. onCreate only
 * posts TaskRunner mode 1 with no delay, so setup runs after onCreate returns. The public view,
 * option and ad fields stay null until something sets them. buildResultText needs the spinners,
 * both text fields and both option arrays to be set first. The lifecycle methods start, stop and
 * destroy the banner and cancel the progress dialog.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.dispatch.TaskRunner;

import app.ringtone.ui.TrackerHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.internal.d_2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Screen that builds a ringtone text from two spinner choices around the user's input. Its views
 * and ad are set up by TaskRunner mode 1.
 */
public class englishRingtoneMaker extends AppCompatActivity {

    public Spinner firstSpinner, secondSpinner;
    public EditText inputText, resultText;
    public ProgressDialog progressDialog;
    public String[] firstOptions, secondOptions;
    public MaxAdView adView;
    public boolean isResumed = false, isReady = false, isVisible = false, isActive = false;
    /**
     * Receiver unregistered in onDestroy through LocalBroadcastManager.
     */
    public final d_2 receiver = new d_2(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Handler handler = new Handler();
        handler.postDelayed(new TaskRunner(this, 1), 0);
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        // This runs whether or not the receiver was ever registered; LocalBroadcastManager simply
        // returns for an unknown receiver.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        // Any exception while tearing down the banner is swallowed, so destruction still
        // completes.
        try{
            if(adView != null) {
                if(adView.getParent() != null){
                    ((ViewGroup) adView.getParent()).removeAllViews();
                }
                adView.destroy();
                adView = null;
            }                 // MAX
        }catch (Exception e){}
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.english_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.help){
            TrackerHelper.getInstance().incrementShowCount();
            startActivity(new Intent(this, help.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }
    @Override
    public final boolean onSupportNavigateUp() {
        // Up closes the screen and counts the exit in TrackerHelper.
        finish();
        TrackerHelper.getInstance().incrementShowCount();
        return super.onSupportNavigateUp();
    }

    /**
     * The result is the first option, a space, the input, a space and the second option. For
     * example, options "Hello" and "calling" with input "boss" give "Hello boss calling". Each
     * spinner's selected position indexes its array directly, so each array must have an entry for
     * every spinner item.
     */
    public static void buildResultText(englishRingtoneMaker activity) {
        activity.resultText.setText(
                activity.firstOptions[activity.firstSpinner.getSelectedItemPosition()]+ " " + activity.inputText.getText().toString() + " " + activity.secondOptions[activity.secondSpinner.getSelectedItemPosition()]
        );
    }


    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        if(adView != null)
            adView.startAutoRefresh();
    }

    @Override
    public final void onPause() {
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
        isResumed = false;
        if(adView != null)
            adView.stopAutoRefresh();
        super.onPause();
    }
}
