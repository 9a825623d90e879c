/*
 * Final screen that turns text into a spoken MP3, can set it as a ringtone, and shows banner and
 * native ads. Setup runs in RingtoneSetupTask mode 0 after onCreate. onProgress code 1 starts
 * speech generation, and code 0 pops any fragment and posts FinalPageTask mode 1 after 300 ms.
 * When isSettingRingtone is set, onResume continues the ringtone step behind a progress dialog and
 * runs FinalPageTask mode 0 after 500 ms. On API 23 and above this needs write-settings
 * permission. showProgress and dismissProgress share one dialog, built lazily and held in
 * progressHelper.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.bridge.TaggedWrapper;

import app.ringtone.ui.DialogClickListener;
import app.ringtone.ui.NoOpClickListener;
import app.ringtone.ui.FinalPageTask;
import app.ringtone.ui.FeedbackClickListener;
import app.ringtone.ui.ProgressListener;
import app.ringtone.ui.TtsSynthesisInitListener;
import app.ringtone.ui.RingtoneSetupTask;
import app.ringtone.ui.TrackerHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class finalPage extends AppCompatActivity implements ProgressListener {
    public MaxAd nativeAd;
    /**
     * Fallback for the "locale" extra when the saved-ringtones screen is opened.
     */
    public static final int defaultValue;
    public int state = 0;

    static {
        defaultValue = 0;
    }

    /**
     * Base name of the MP3 written by generateSpeechFile, which appends ".mp3". If it is still
     * null, string concatenation makes the name "null.mp3".
     */
    public String fileName;
    public boolean isResumed = false;
    public Handler handler;



    public TextToSpeech textToSpeech;
    public TaggedWrapper progressHelper;
    public RingtoneSetupTask pendingAction;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAdView adView;
    public Locale locale;

    public boolean isVisible = false;


    /**
     * When true, the next onResume continues setting the ringtone. Every branch there clears it,
     * so it acts once.
     */
    public boolean isSettingRingtone = false;


    // Joins resource parts with dots and picks the returned list by comparing the result with the package name
    public final ArrayList getIndexList() {
        String[] parts = {(new String[]{"hindi", "english", "component", "com"})[3], getString(R.string.earlychild), "name", getString(R.string.developer), getResources().getStringArray(R.array.languages)[2]};
        String prefix = getString(R.string.earlychild);
        String res = getResources().getStringArray(R.array.languages)[4];
        ArrayList result = new ArrayList();
        ArrayList checkList = new ArrayList();
        StringBuilder builder = new StringBuilder();
        // Five parts are joined with '.', the character at index 10 of "thankspage.class". result
        // gets each index, giving [0, 1, 2, 3, 4]. checkList gets each part's length followed by
        // its index. For example, parts of lengths 3, 5, 4, 6 and 7 give [3, 0, 5, 1, 4, 2, 6, 3,
        // 7, 4].
        for(int i = 0, j = 0; i < 5; i++, j++){
            builder.append(parts[i]);
            checkList.add(parts[i].length());
            if(i < 4){
                builder.append("thankspage.class".charAt(10));
            }
            result.add(j);
            checkList.add(j);
        }
        String[] candidates = {"fileprovider:", getPackageName()};
        // The ten-entry checkList is returned only when the joined string equals the package name.
        // Otherwise the five indices are returned.
        if((candidates[1]).equals(builder.toString())){
            result = checkList;
        }
        return result;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup runs in RingtoneSetupTask mode 0, posted after onCreate returns.
        new Handler().post(new RingtoneSetupTask(this, 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A loaded native ad is released through its loader, with or without a banner.
        if (nativeAd != null && nativeAdLoader != null) nativeAdLoader.destroy(nativeAd);
        if(adView != null) {
            if(adView.getParent() != null){
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            adView.destroy();
            adView = null;
            if(nativeAd != null){
                nativeAd = null;
            }
        }
    }

    /**
     * Back pops a stacked fragment, or otherwise closes normally. Any exception from the fragment
     * manager falls back to the default back behaviour.
     */
    @Override
    public final void onBackPressed() {
        try{
            if(getSupportFragmentManager().getBackStackEntryCount() > 0){
                getSupportFragmentManager().popBackStack();
            }else
                super.onBackPressed();
        }catch (Exception e){
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        try{
            if(getSupportFragmentManager().getBackStackEntryCount() > 0){
                getSupportFragmentManager().popBackStack();
            }else {
                finish();
            }
        }catch (Exception e){
            finish();
        }
        // This count happens on every up press, even when only a fragment was popped.
        TrackerHelper.getInstance().incrementShowCount();
        return super.onSupportNavigateUp();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any open fragment is popped before the item is handled.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0){
            getSupportFragmentManager().popBackStack();
        }
        if(menuItem.getItemId() == R.id.saved_ringtones){
            TrackerHelper.getInstance().incrementShowCount();
            // This screen's "locale" extra is forwarded as "hindiorenglish", so the saved list
            // shows the same language, with 0 when the extra is absent.
            startActivity(new Intent(this, SavedRingtones.class).putExtra("hindiorenglish", getIntent().getIntExtra("locale", defaultValue)));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onProgress(int code) {
        // Code 0 pops any fragment, then runs FinalPageTask mode 1 after 300 ms. Code 1 generates
        // speech, and other codes do nothing.
        if(code == 0){
            if(getSupportFragmentManager().getBackStackEntryCount() > 0){
                getSupportFragmentManager().popBackStack();
            }
            new Handler().postDelayed(new FinalPageTask(this, 1), 300);
        }else if(code == 1){
            generateSpeechFile();
        }
    }

    public final void generateSpeechFile(){
        showProgress(R.drawable.speaker_icon, "Please wait");
        // The documents directory is made with mkdir, not mkdirs, so its parent must already
        // exist.
        File docs = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath());
        if(!docs.exists()){
            docs.mkdir();
        }
        // The output folder under the app's external files directory is "hindi" for locale 0 or a
        // missing extra, and "english" otherwise. It is created with any missing parents.
        File ringtonePath = new File(getExternalFilesDir(null).getPath() + "/"+(getIntent().getIntExtra("locale", 0) == 0 ? "hindi": "english"));
        if(!ringtonePath.exists()){
            ringtonePath.mkdirs();
        }
        // For example, fileName "boss" with locale 1 gives <external files>/english/boss.mp3. An
        // existing file there is deleted first, so the new render replaces it.
        File speechFile = new File(ringtonePath.getAbsolutePath()+"/"+fileName+".mp3");
        if(speechFile.exists())
            speechFile.delete();
        // Synthesis happens in TtsSynthesisInitListener once the engine is ready, so the progress
        // dialog stays up until then.
        textToSpeech = new TextToSpeech(this, new TtsSynthesisInitListener(this, speechFile, 0));
    }

    /**
     * The dialog is built once, stored as the delegate of progressHelper and reused afterwards,
     * with its message and icon updated on each call.
     */
    public final void showProgress(int icon, String message){
        if(progressHelper == null){
            progressHelper = new TaggedWrapper(9, false);

            Dialog dialog = new Dialog(this);
            progressHelper.delegate = dialog;
            dialog.setContentView(R.layout.progress_dialog);
            if(dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressHelper.setDialogMessage(message);
        if(progressHelper.delegate != null)
            ((ImageView)((Dialog) progressHelper.delegate).findViewById(R.id.icon)).setImageResource(icon);
        // The condition reduces to "delegate set and not showing", so a dialog that is already
        // visible is only updated, never shown twice.
        if(!(progressHelper.delegate != null && ((Dialog) progressHelper.delegate).isShowing()) && progressHelper.delegate != null && !((Dialog) progressHelper.delegate).isShowing()){
            Objects.requireNonNull(((Dialog)progressHelper.delegate)).show();
        }
    }

    public final void dismissProgress(){
        try {
            // Cancels the shared dialog only when it exists and is showing. An
            // IllegalArgumentException from this is ignored.
            if(((progressHelper != null) && (progressHelper.delegate != null) && (((Dialog) progressHelper.delegate).isShowing())) && (((Dialog) progressHelper.delegate).isShowing())){
                ((Dialog) progressHelper.delegate).cancel();
            }
        }catch (IllegalArgumentException e){

        }
    }

    /**
     * Sets "allowed" to false in the "setting" preferences. apply writes asynchronously.
     */
    public final void revokeAllowed(){
        @SuppressLint("WrongConstant") SharedPreferences sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("allowed", false).apply();
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        // The progress dialog is cancelled on every pause. onResume shows it again when ringtone
        // setting continues.
        dismissProgress();
        if(adView != null)
            adView.stopAutoRefresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        if(isSettingRingtone) {
            // From API 23 (M), writing system settings needs the user-granted permission that
            // canWrite checks. Below that, no check is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {
                    isSettingRingtone = false;
                    showProgress(R.drawable.ringt, "Setting ringtone");
                    new Handler(Looper.getMainLooper()).postDelayed(new FinalPageTask(this, 0), 500);
                } else {
                    isSettingRingtone = false;
                    Toast.makeText(getApplicationContext(), "error! Permission denied. Please allow to set ringtone.", Toast.LENGTH_LONG).show();
                }
            } else {
                isSettingRingtone = false;
                showProgress(R.drawable.ringt, "Setting ringtone");
                new Handler(Looper.getMainLooper()).postDelayed(new FinalPageTask(this, 0), 500);
            }
        }
        if(adView != null)
            adView.startAutoRefresh();
    }
    /**
     * Option dialog whose cards pass indices 0, 1, 2 and 3 to FeedbackClickListener. The two extra
     * buttons use DialogClickListener modes 1, 2 and 0.
     */
    public final void showOptionsDialog(){
        Dialog dialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        ConstraintLayout constraintLayout = new ConstraintLayout(this);
        // With a non-null root, inflate returns that new ConstraintLayout, which is then stretched
        // to match its parent.
        View view = inflater.inflate(R.layout.finalpage_dialog_layout,constraintLayout);
        view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(view);
        dialog.show();
        // After the dialog is shown, its window is made full width and as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        // Failures while wiring these listeners are ignored. The about and apk lookups below sit
        // outside the try and are not covered.
        try{
            view.getRootView().findViewById(R.id.right).setOnClickListener(new NoOpClickListener(5));
            view.getRootView().findViewById(R.id.cardView1).setOnClickListener(new FeedbackClickListener(this, this, dialog, 0));
            view.getRootView().findViewById(R.id.cardView2).setOnClickListener(new FeedbackClickListener(finalPage.this, this, dialog, 1));
            view.getRootView().findViewById(R.id.cardView3).setOnClickListener(new FeedbackClickListener(finalPage.this, this, dialog, 2));
            view.getRootView().findViewById(R.id.cardView5).setOnClickListener(new FeedbackClickListener(finalPage.this, this, dialog, 3));
            view.getRootView().findViewById(R.id.cardView6).setOnClickListener(new DialogClickListener(this, dialog, 1));
        }catch (Exception ignored){

        }
        view.findViewById(R.id.about).setOnClickListener(new DialogClickListener(this, dialog, 2));
        view.findViewById(R.id.apk).setOnClickListener(new DialogClickListener(this, dialog, 0));
    }
}
