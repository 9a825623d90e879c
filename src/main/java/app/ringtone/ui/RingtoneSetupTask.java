/*
 * Kind 0 builds the screen from the launching intent, restarts the TextToSpeech engine and wires
 * the four buttons to ButtonClickListener kinds 0 to 3. The default kind is a self-reposting
 * counter: each run increments page.state, updates the progress message and reposts itself a
 * second later until state passes 5, then finishes. It then closes the progress dialog, raises a
 * stored counter, shows ResultFragment and posts FinalPageTask kind 2.
 */
package app.ringtone.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.bridge.TaggedWrapper;

import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.finalPage;

import java.util.Locale;

// Runnable posted by the final page: kind 0 sets up the screen, kind 1 shows an
// error toast, any other kind drives the "setting ringtone" progress loop.
public final class RingtoneSetupTask implements Runnable {
    public final finalPage page;

    public final int kind;

    public RingtoneSetupTask(finalPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Setup is skipped entirely when the page is already finishing.
                if (!page.isFinishing()) {
                    TrackerHelper.getInstance();
                    android.util.Log.d("full_loader_log", "checking referecne");
                    page.setContentView(R.layout.activity_play_audio);
                    if (page.getSupportActionBar() != null) {
                        page.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        page.getSupportActionBar().setTitle("Set ringtone");
                    }
                    // A missing locale extra reads as 0 and selects hi_IN; ButtonClickListener
                    // uses the same test to pick the hindi or english folder.
                    if (page.getIntent().getIntExtra("locale", 0) == 0) {
                        page.locale = new Locale("hi", "IN");
                    } else {
                        page.locale = new Locale("en", "US");
                    }

                    // fileName later names the mp3 that ButtonClickListener kind 2 writes.
                    page.fileName = page.getIntent().getStringExtra("ringtone");
                    ((TextView) page.findViewById(R.id.nm)).setText(page.getIntent().getStringExtra("ringtone"));

                    page.showProgress(R.drawable.com_facebook_close, "Please wait");
                    if (page.textToSpeech != null) {
                        // The old engine is shut down, which releases its resources, before the
                        // new one replaces it.
                        page.textToSpeech.shutdown();
                        page.textToSpeech = null;
                    }
                    // The engine is built on the application context, and PageInitListener kind 1
                    // handles its init result.
                    page.textToSpeech = new TextToSpeech(page.getApplicationContext(), new PageInitListener(page, 1));
                    page.findViewById(R.id.btnPlay).setOnClickListener(new ButtonClickListener(page,0));
                    page.findViewById(R.id.btnSetRingtone).setOnClickListener(new ButtonClickListener(page,1));
                    page.findViewById(R.id.btnSave).setOnClickListener(new ButtonClickListener(page,2));
                    page.findViewById(R.id.btnStop).setOnClickListener(new ButtonClickListener(page,3));
                }
                break;
            case 1:
                Toast.makeText(page.getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                break;
            default:
                // Starting from 0, runs 1 to 5 reach the else branch and run 6 (state 6) finishes,
                // so the loop spans about five one-second reposts.
                int state = page.state + 1;
                page.state = state;
                if(state> 5) {

                    page.dismissProgress();
                    SharedPreferences sp = page.getSharedPreferences("setting", Context.MODE_PRIVATE);
                    int setting=sp.getInt("setting",0);
                    // The stored count rises by one each time the loop finishes, e.g. 2 becomes 3;
                    // apply writes it asynchronously.
                    setting++;
                    page.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                            .putInt("setting", setting).apply();

                    try {
                        if(page.findViewById(R.id.container) == null || !page.isResumed){
                            // Returning here also skips the FinalPageTask post below, so a missing
                            // container or a paused page ends the flow after the counter update.
                            return;
                        }
                        String text = page.getIntent().getStringExtra("ringtone");
                        // A missing isenglish extra defaults to true.
                        boolean isEnglish = page.getIntent().getBooleanExtra("isenglish", true);
                        FragmentManager fm = page.getSupportFragmentManager();
                        FragmentTransaction fragmentTree = fm.beginTransaction();
                        fragmentTree.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out);

                        new ResultFragment();
                        final ResultFragment dialogFragment = new ResultFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("text", text);
                        bundle.putBoolean("isenglish", isEnglish);
                        dialogFragment.setArguments(bundle);
                        fragmentTree.replace(R.id.container, dialogFragment);
                        // Adding to the back stack lets Back pop the result fragment and restore
                        // the previous container content.
                        fragmentTree.addToBackStack("success");
                        fragmentTree.commit();

                    } catch (IllegalStateException e){
                        // commit throws IllegalStateException once the activity has saved its
                        // state; a toast replaces the fragment, and execution continues to the
                        // post below.
                        Toast.makeText(page.getApplicationContext(), "successfully set", Toast.LENGTH_SHORT).show();
                    }
                    // Reached both after the fragment commit and after the toast.
                    new Handler(Looper.getMainLooper()).postDelayed(new FinalPageTask(page,2), 500);
                    
                } else {
                    // States 1 and 2 show "Preparing ringtone", state 3 shows "Please wait", and
                    // states 4 and 5 show "Setting ringtone".
                    if(state> 0 && state < 3){
                        TaggedWrapper wrapper = ((finalPage) page).progressHelper;
                        if (wrapper != null) {
                            wrapper.setDialogMessage("Preparing ringtone");
                        }
                        
                    }
                    
                    if(page.state == 3){
                        TaggedWrapper wrapper = ((finalPage) page).progressHelper;
                        if (wrapper != null) {
                            wrapper.setDialogMessage("Please wait");
                        }
                        
                    }
                    
                    if(page.state> 3){
                        TaggedWrapper wrapper = ((finalPage) page).progressHelper;
                        if (wrapper != null) {
                            wrapper.setDialogMessage("Setting ringtone");
                        }
                        
                    }
                    
                    // The same instance is reposted on page.handler, so page.state carries the
                    // count from one run to the next.
                    page.handler.postDelayed(this, 1000);

                }
                break;
        }
    }
}
