/*
 * Screen that builds a ringtone phrase from a prefix chosen in one spinner, a typed name and a
 * suffix chosen in a second spinner. onCreate only posts a task, so the views, arrays and ad view
 * stay null until they are assigned. updateText reads both spinner positions and the typed text
 * and writes the joined phrase. The lifecycle hooks keep the ad's auto-refresh in step with the
 * resumed flag, cancel a showing progress dialog on pause, and on destroy tear the ad down before
 * unregistering the receiver.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.dispatch.TaskRunner;

import app.ringtone.ui.TrackerHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.internal.d_2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class hindiRingtoneMaker extends AppCompatActivity {
    public MaxAdView adView;
    public EditText editTextResult;
    public Spinner spinner, spinner2;
    public EditText editText;
    public String[] spin1, spin2;
    public ProgressDialog progressDialog;
    public boolean checkfirstTime = false, flagSpeakToText = false, flagOne = false;
    /**
     * Built with this activity and unregistered from the app's LocalBroadcastManager in onDestroy.
     */
    public final d_2 receiver = new d_2(this, 2);

    // Joins the selected prefix, the typed name and the selected suffix into the result field.
    public static void updateText(hindiRingtoneMaker maker) {
        // Precondition: both spinners have a selection, because getSelectedItemPosition returns -1
        // when none is selected and that would index outside the arrays. Example: prefix "Hello",
        // typed "NAME" and suffix "calling" give "Hello NAME calling". Empty text still gives two
        // spaces between the prefix and the suffix.
        maker.editTextResult.setText(maker.spin1[maker.spinner.getSelectedItemPosition()] + " " + maker.editText.getText().toString() + " " + maker.spin2[maker.spinner2.getSelectedItemPosition()]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen itself is built by the posted task.
        new Handler().postDelayed(new TaskRunner(this, 4), 0);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689475, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        // Only the help item opens hindihelp and bumps the shared show count. Every item still
        // falls through to the superclass result.
        if (itemId == 2131362195) {
            TrackerHelper.getInstance().incrementShowCount();
            startActivity(new Intent(this, hindihelp.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public final void onPause() {
        Log.d("clksmdlksml","pause");
        // A dialog that is still showing is cancelled, so it is not left open while the screen is
        // paused.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        // This flag is false after onPause and true after onResume.
        resumed = false;
        if (adView != null) {
            adView.stopAutoRefresh();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Any exception during ad teardown is swallowed, so the receiver is still unregistered and
        // super.onDestroy still runs.
        try {
            if (adView != null) {
                if (adView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) adView.getParent();
                    // This removes every child of the ad's parent, not only the ad.
                    viewGroup.removeAllViews();
                }
                adView.destroy();
                // Clearing the field makes later null checks skip the destroyed view.
                adView = null;
            }
        } catch (Exception e) {
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        super.onDestroy();
    }


    public boolean resumed=false;

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("clksmdlksml","resume");
        resumed=true;
        if(adView!=null)
            adView.startAutoRefresh();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The screen finishes before the count is bumped, and the superclass result is returned.
        finish();
        TrackerHelper.getInstance().incrementShowCount();

        return super.onSupportNavigateUp();
    }
}
