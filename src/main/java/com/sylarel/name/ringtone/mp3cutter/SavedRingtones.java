/*
 * Shows the saved ringtones for the language given by the "hindiorenglish" intent extra, with a
 * banner ad under the list. onCreate shows a progress layout, starts the banner load and runs
 * SavedRingtonesTask mode 0 on a new thread. The reload menu item repeats that load, guarded by
 * isLoading. onProgress code 0 instead posts a mode 1 task through a Handler. The adapter's media
 * player and the banner are shared by the menu, navigation and lifecycle methods, which stop,
 * release or destroy them. destroyAd nulls adView so later calls skip it.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.ringtone.ui.SavedRingtonesTask;
import app.ringtone.ui.BannerAdListener;
import app.ringtone.ui.CancelDialogListener;
import app.ringtone.ui.ConfirmClickListener;
import app.ringtone.ui.ProgressListener;
import app.ringtone.ui.RingtoneListController;
import app.ringtone.ui.TrackerHelper;

import callbacks.ScreenCallback;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Activity that lists saved ringtones for one language and shows a banner ad under the list. It
 * reports back through ProgressListener.onProgress.
 */
public class SavedRingtones extends AppCompatActivity implements ScreenCallback, ProgressListener {
    /**
     * Fallback for the "hindiorenglish" extra when the intent lacks it. The value 0 also selects
     * the Hindi wording in the delete-all dialog.
     */
    public static final int defaultLanguage;

    static {
        defaultLanguage = 0;
    }

    public AlertDialog alertDialog;
    public RingtoneListController adapter;
    public MaxAdView adView;
    /**
     * Set once in onCreate from the extra. The delete-all dialog reads the extra again rather than
     * this field.
     */
    public int language = defaultLanguage;
    public ProgressDialog progressDialog;

    /**
     * Set before each background SavedRingtonesTask load starts. The reload menu item checks it so that
     * two loads do not run at once.
     */
    public boolean isLoading = false;

    /**
     * Set true in onResume and false in onPause.
     */
    public boolean isResumed = false;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.savedringtones_menu, menu);
        return true;
    }
    /**
     * Detaches the banner by clearing every child of its current parent, which removes any
     * siblings too, then destroys it and nulls the field. A second call, such as the one from
     * onDestroy after up navigation, does nothing.
     */
    public final void destroyAd(){
        if(adView != null) {
            if(adView.getParent() != null){
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            adView.destroy();
            adView = null;
        }
    }
    @Override
    public final boolean onSupportNavigateUp() {
        // With a fragment on the back stack, up only pops it and the activity stays. Otherwise the
        // player, the banner and the activity are shut down.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0){
            getSupportFragmentManager().popBackStack();
        }else{
            if(adapter != null){
                // Playback is stopped and released here only while it is playing. A paused player is
                // released in onDestroy.
                if(adapter.mediaPlayer != null && adapter.mediaPlayer.isPlaying()){
                    adapter.mediaPlayer.stop();
                    adapter.mediaPlayer.release();
                }
            }
            destroyAd();
            finish();
            TrackerHelper.getInstance().incrementShowCount();
        }
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onProgress(int code) {
        // Code 0 pops any open fragment, then reloads through SavedRingtonesTask mode 1. The 300 ms
        // delay gives the pop time to finish first.
        if(code == 0){
            if(getSupportFragmentManager().getBackStackEntryCount() > 0){
                getSupportFragmentManager().popBackStack();
            }
            new Handler().postDelayed(new SavedRingtonesTask(this, 1), 300);
        }
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any open fragment is popped before the item is handled, whichever item it is.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0){
            getSupportFragmentManager().popBackStack();
        }
        if(menuItem.getItemId() == R.id.delete_all){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Delete all");
            // Reads the same extra as onCreate, defaulting to 0. The value is passed to
            // ConfirmClickListener so that only that language's files are removed.
            int selectedLanguage = getIntent().getIntExtra("hindiorenglish", 0);
            // Here 0 picks the Hindi message, and so does a missing extra. Any other value picks
            // the English one.
            if(selectedLanguage == 0){
                builder.setMessage("Delete all saved hindi ringtones.");
            }else{
                builder.setMessage("Delete all saved english ringtones");
            }
            builder.setPositiveButton("Delete all", new ConfirmClickListener(this, selectedLanguage));
            builder.setNegativeButton("Cancel", new CancelDialogListener(0));
            alertDialog = builder.create();
            alertDialog.show();
        }else if(menuItem.getItemId() == R.id.reload){
            TrackerHelper.getInstance().incrementShowCount();
            // While a load is running, the reload item does nothing and returns false without
            // reaching the superclass. isLoading is raised before the thread starts, so a second
            // tap in between is also rejected.
            if(!isLoading){
                setContentView(R.layout.progresslarger_layout);
                isLoading = true;
                new Thread(new SavedRingtonesTask(this, 0)).start();
            }else
                return false;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Puts the banner into the ad container, which must be present in the current content view.
     * The container is cleared and sized to 60 dp converted with the display density; for example,
     * at density 2.0 this gives 120 px. The banner is pulled out of any earlier parent first,
     * because a view can have only one parent.
     */
    public final void addAdToLayout() {
        if(adView != null){
            LinearLayout adLinearLayout = findViewById(R.id.ad);
            adLinearLayout.removeAllViews();
            adLinearLayout.getLayoutParams().height =(int)  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getApplicationContext().getResources().getDisplayMetrics());
            if(adView.getParent() != null){
                ((ViewGroup)adView.getParent()).removeAllViews();
            }
            adLinearLayout.addView(adView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progresslarger_layout);
        TrackerHelper.getInstance();
        Log.d("full_loader_log", "checking referecne");
        language = getIntent().getIntExtra("hindiorenglish", defaultLanguage);
        adView = new MaxAdView(getString(R.string.max_banner_ad_unit_id), this);

        // The height is the adaptive banner height for this screen, converted from dp to pixels.
        // The width matches the parent.
        int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());

        adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        adView.setExtraParameter("adaptive_banner", "true");
        adView.loadAd();
        // The listener is set after loadAd. BannerAdListener mode 1 is expected to place the loaded
        // banner into the layout.
        adView.setListener(new BannerAdListener(this, 1));
        try {
            if(getSupportActionBar() != null){
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            // Without an action bar this call throws NullPointerException. The empty catch
            // swallows it, so the screen opens untitled.
            getSupportActionBar().setTitle("Saved ringtones");
        }catch (Exception e){

        }
        // isLoading is raised before the first load, so the reload item is ignored while that load
        // runs.
        isLoading = true;
        new Thread(new SavedRingtonesTask(this, 0)).start();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyAd();
        // The list's player is released however the screen goes, playing or not.
        if (adapter != null && adapter.mediaPlayer != null) adapter.mediaPlayer.release();
    }

    @Override
    public final void onPause() {
        isResumed = false;
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.cancel();
        // The adapter is read from the RecyclerView rather than from the field, and the local
        // variable shadows the field. The null checks cover the time when the progress layout is
        // showing and there is no list.
        if(findViewById(R.id.recyclerView_mp3) != null && ((RecyclerView)findViewById(R.id.recyclerView_mp3)).getAdapter() != null) {
            RingtoneListController adapter = (RingtoneListController) ((RecyclerView) findViewById(R.id.recyclerView_mp3)).getAdapter();
            if (adapter != null && adapter.progressDialog != null && adapter.progressDialog.isShowing())
                adapter.progressDialog.cancel();
        }
        // Banner refresh stops while paused and restarts in onResume.
        if(adView != null)
            adView.stopAutoRefresh();
        super.onPause();
    }

    @Override
    public final void onResume() {
        isResumed = true;
        if(adView != null)
            adView.startAutoRefresh();
        super.onResume();
    }
}
