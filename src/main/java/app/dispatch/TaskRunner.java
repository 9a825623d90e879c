/*
 * Runs one of many deferred actions, chosen by an integer kind, on a target object that each case
 * casts to the type it expects. Kinds 1, 3, 4 and 5 build screens on an activity that is not
 * finishing: layouts, spinners, a help list and a banner ad view. During that setup this runner
 * itself is handed to a text watcher and a click listener. Kinds 6 to 9 share a generated audio
 * file, or insert it into the media store and make it the default ringtone, and then cancel the
 * owning screen's progress dialog. Kind 11 reposts itself on each animation frame until its stop
 * test passes. The other kinds forward one or two calls to their target.
 */
package app.dispatch;

import app.appset.AppSetIdClient;
import app.bridge.TaggedWrapper;
import app.ringtone.model.TextItem;
import app.ringtone.ui.EnglishSaveListener;
import app.ringtone.ui.HindiSaveListener;
import app.ringtone.ui.HindiSpinnerListener;
import app.ringtone.ui.ItemListAdapter;
import app.ringtone.ui.NoOpClickListener;
import app.ringtone.ui.HindiSaveRingtoneTask;
import app.ringtone.ui.SaveRingtoneListener;
import app.ringtone.ui.SaveRingtoneTask;
import app.ringtone.ui.SpinnerSelectionListener;
import app.ringtone.ui.SwitchingTextWatcher;
import app.ringtone.ui.SynthesizeListener;
import app.ringtone.ui.TrackerHelper;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.englishRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.help;
import com.sylarel.name.ringtone.mp3cutter.hindiRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.hindihelp;
import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;
import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;
import com.sylarel.name.ringtone.mp3cutter.thankspage;

import f.M_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import l.y0_2;

/**
 * A target and a kind, both fixed at construction. The caller picks the action only by the integer
 * it passes. The target must be an instance of the type that kind casts to, or run throws
 * ClassCastException. Any kind not listed, including negatives and values above 21, takes the
 * default branch.
 */
public final class TaskRunner implements Runnable {
    /**
     * Read by the switch on each execution, so a runner reposted with postOnAnimation repeats the
     * same action every time.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside run. It stays reachable for as long as this runner is
     * queued or held by a listener.
     */
    public final Object target;

    /**
     * The argument order is target first, kind second. Nothing is checked here, so a wrong target
     * type only shows up when run executes.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Fills a new media row with the file's bytes, as the saved list's set does on API 29 and up.
    private static void copyInto(ContentResolver resolver, Uri row, File file) throws IOException {
        // try-with-resources closes the stream whether the copy finishes or throws. An IOException
        // leaves this method and reaches the caller's catch.
        try (OutputStream out = resolver.openOutputStream(row)) {
            // Files.copy streams the whole file but does not close out, which the surrounding try
            // does. java.nio.file needs API 26, and both callers reach this only on API 29 and up.
            Files.copy(file.toPath(), out);
        }
    }

    // kind selects which deferred action is run on target
    @Override
    public final void run() {
        Object obj = this.target;
        // Each case ends in its own return, so no branch falls through into the next. The cast at
        // the top of a case is the first step that can fail.
        switch (kind) {
            case 0: {
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                return;
            }

            case 1: {
                // Kind 1 builds the English ringtone maker screen on the activity passed as
                // target.
                englishRingtoneMaker activity = (englishRingtoneMaker) obj;

                // A finishing activity gets no layout, receiver or ad view, so every step below is
                // skipped for a screen that is going away.
                if (!activity.isFinishing() ) {
                    // The layout must be set first, because each findViewById below looks up views
                    // in it and returns null before it exists.
                    activity.setContentView(R.layout.ringtone_maker);
                    TrackerHelper.getInstance();
                    Log.d("full_loader_log", "checking referecne");
                    IntentFilter intentFilter = new IntentFilter("create");
                    // Registers the activity's receiver for local broadcasts with action "create",
                    // using the manager for the application context. The receiver field is read at
                    // this moment, so it must be set before this runner runs.
                    LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(activity.receiver, intentFilter);
                    try {
                        // Only the home-up call sits under the null check; setTitle runs
                        // regardless. With no action bar, its exception lands in the empty catch
                        // and setup continues without a title.
                        if (activity.getSupportActionBar() != null)
                            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        activity.getSupportActionBar().setTitle("Create Ringtone");
                    } catch (Exception e) {
                    }


                    // The views and arrays are stored on the activity rather than in locals, so
                    // code holding the activity, such as the listeners built below, can reach
                    // them.
                    activity.firstSpinner = (Spinner) activity.findViewById(R.id.first_spinner);
                    activity.secondSpinner = (Spinner) activity.findViewById(R.id.second_spinner);
                    activity.inputText = (EditText) activity.findViewById(R.id.input_text);
                    activity.resultText = (EditText) activity.findViewById(R.id.result_text);
                    // Both spinners show these string arrays in resource order, so a spinner
                    // position equals the index in its array.
                    activity.firstOptions = activity.getResources().getStringArray(R.array.first_options);
                    activity.secondOptions = activity.getResources().getStringArray(R.array.second_options);
                    TextView createRingtoneButton = (TextView) activity.findViewById(R.id.createRingtoneButton);

                    // simple_list_item_1 draws each option as one line of text. No separate
                    // drop-down resource is set, so the open list uses the same layout.
                    ArrayAdapter<String> firstAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.firstOptions);
                    activity.firstSpinner.setAdapter(firstAdapter);
                    // Both spinners use one listener class; the second argument, 0 here and 1
                    // below, tells the two instances apart.
                    activity.firstSpinner.setOnItemSelectedListener(new  SpinnerSelectionListener(activity, 0));

                    ArrayAdapter<String> secondAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.secondOptions);
                    activity.secondSpinner.setAdapter(secondAdapter);
                    activity.secondSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(activity, 1));
                    // Created and given its message but not shown here; it stays on the activity
                    // for later show and cancel calls.
                    activity.progressDialog = new ProgressDialog(activity);
                    activity.progressDialog.setMessage("Loading..");

                    // The two fields get NoOpClickListener with 3 and 4, where the Hindi screen
                    // uses 6 and 7.
                    activity.inputText.setOnClickListener(new NoOpClickListener(3));

                    activity.resultText.setOnClickListener(new NoOpClickListener(4));

                    // The watcher and the button listener are both handed this runner, with 0 and
                    // 4 here. The Hindi screen passes 1 and 5.
                    activity.inputText.addTextChangedListener(new SwitchingTextWatcher(this, 0));

                    createRingtoneButton.setOnClickListener(new TaskClickListener(this, 4));

                    // Banner setup: the view is created from the ad unit id in the string
                    // resources, sized, added to adLayout, and only then asked to load.
                    activity.adView = new MaxAdView(activity.getString(R.string.maxad_id), activity);
                    LinearLayout adLayout = activity.findViewById(R.id.adLayout);
                    // The height is the adaptive banner height in dp for this activity, converted
                    // to pixels. For example, 50 dp at density 2.0 gives 100 px. The width fills
                    // the parent.
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                    // FrameLayout's MATCH_PARENT is the same constant ViewGroup defines, so it is
                    // valid in LinearLayout params.
                    activity.adView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , heightPx));
                    activity.adView.setExtraParameter("adaptive_banner", "true");
                    adLayout.addView(activity.adView);
                    // Called after addView, so the view is already attached with its final size
                    // when the load starts.
                    activity.adView.loadAd();

                }

            }
            return;


            case 2:
                // Kind 2 only shows a short "error" toast. It uses the page's application context
                // rather than the page itself.
                Toast.makeText(((SaveRingtoneListener) obj).page.getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                return;


            case 3: {
                // Kind 3 builds the English help screen: layout, banner, then a fixed list handed
                // to a RecyclerView.
                help activity = (help) obj;

                if (!activity.isFinishing() ) {
                    activity.setContentView(R.layout.help_page);
                    if (activity.getSupportActionBar() != null)
                        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                    // Wrapping the activity in a WeakReference and calling get at once returns the
                    // same activity, since the local still holds it. The ad view therefore gets an
                    // ordinary reference.
                    activity.adView = new MaxAdView(activity.getString(R.string.maxad_id),new WeakReference<>(activity).get());
                    LinearLayout adLayout = activity.findViewById(R.id.adLayout);
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                    activity.adView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , heightPx));
                    activity.adView.setExtraParameter("adaptive_banner", "true");
                    adLayout.addView(activity.adView);
                    activity.adView.loadAd();

                    // The list is built fresh on each run and holds 23 pairs. Five of them have an
                    // empty second string.
                    ArrayList<TextItem> itemList = new ArrayList<>();
                    itemList.add(new TextItem("How to create name ringtone?", ""));
                    itemList.add(new TextItem("Step 1.", "Open the app."));
                    itemList.add(new TextItem("Step 2.", "Choose to create ringtone in hindi or english."));
                    itemList.add(new TextItem("Step 3.", "Choose title."));
                    itemList.add(new TextItem("Step 4.", "Enter your name or your friends name."));
                    itemList.add(new TextItem("Step 5.", "Select one from many pre added ringtones."));
                    itemList.add(new TextItem("Step 6.", "Click on create ringtone."));
                    itemList.add(new TextItem("How to create Custom ringtone?", ""));

                    itemList.add(new TextItem("Step 1.", "Go to home page."));
                    itemList.add(new TextItem("Step 2.", "Click on create new."));
                    itemList.add(new TextItem("Step 3.", "Choose title and enter your name."));
                    itemList.add(new TextItem("Step 4.", "In the final section click on the text to edit and enter your own text and click create ringtone. Done."));
                    itemList.add(new TextItem("How to set ringtone?", ""));
                    itemList.add(new TextItem("Permission", "To set ringtone directly from this app you need to give this app permission."));
                    itemList.add(new TextItem("Set ringtone", "After giving permission click on set ringtone and ringtone will be set."));
                    itemList.add(new TextItem("Buttons.", ""));
                    itemList.add(new TextItem("PLAY.", "Play your created ringtone."));
                    itemList.add(new TextItem("SET.", "Set your created ringtone."));
                    itemList.add(new TextItem("SHARE.", "Share ringtone with your friends."));

                    itemList.add(new TextItem("View automatically saved ringtones", ""));
                    itemList.add(new TextItem("Where", "When you set a ringtone it will automatically saved to folder."));
                    itemList.add(new TextItem("View", "To view saved ringtones go to home page and click on my ringtones."));
                    itemList.add(new TextItem("Set or share", "You can set or share ringtones by clicking on set or share button."));

                    ItemListAdapter itemListAdapter = new ItemListAdapter(activity, itemList);

                    RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.faqr);
                    // A RecyclerView lays out nothing without a layout manager. The default
                    // LinearLayoutManager stacks the items vertically, one per row.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(itemListAdapter);
                }
            }
            return;

            case 4: {
                // Kind 4 is the Hindi counterpart of kind 1, with its own layout, prefix and
                // suffix arrays, and listener classes.
                hindiRingtoneMaker activity = (hindiRingtoneMaker) obj;

                if (!activity.isFinishing() ) {
                    activity.setContentView(R.layout.hindi_ringtone_maker);
                    TrackerHelper.getInstance();
                    Log.d("full_loader_log", "checking referecne");
                    IntentFilter intentFilter = new IntentFilter("create");
                    // Same registration as kind 1: the receiver field must already hold a receiver
                    // when this runs.
                    LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(activity.receiver, intentFilter);
                    // Unlike kind 1, both action bar calls sit inside the null check, so a missing
                    // action bar skips the title without any exception.
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        activity.getSupportActionBar().setTitle("रिंगटोन बनाए");
                    }


                    activity.spinner = (Spinner) activity.findViewById(R.id.first_spinner);
                    activity.spinner2 = (Spinner) activity.findViewById(R.id.second_spinner);
                    activity.editText = (EditText) activity.findViewById(R.id.input_text);
                    activity.editTextResult = (EditText) activity.findViewById(R.id.result_text);
                    // The prefix array feeds the first spinner and the suffix array the second.
                    // Positions map to array indexes as in kind 1.
                    activity.spin1 = activity.getResources().getStringArray(R.array.hr_hindiPrefix);
                    activity.spin2 = activity.getResources().getStringArray(R.array.hr_hindiSuffix);
                    TextView createButton = (TextView) activity.findViewById(R.id.createRingtoneButton);

                    ArrayAdapter<String> firstAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.spin1);
                    activity.spinner.setAdapter(firstAdapter);
                    // As in kind 1, the two HindiSpinnerListener instances are told apart by 0 and
                    // 1.
                    activity.spinner.setOnItemSelectedListener(new HindiSpinnerListener(activity, 0));
                    ArrayAdapter<String> secondAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.spin2);
                    activity.spinner2.setAdapter(secondAdapter);
                    activity.spinner2.setOnItemSelectedListener(new HindiSpinnerListener(activity, 1));


                    activity.progressDialog = new ProgressDialog(activity);
                    activity.progressDialog.setMessage("Loading..");

                    activity.adView = new MaxAdView(activity.getString(R.string.maxad_id), new WeakReference<>(activity).get());
                    LinearLayout adLayout = activity.findViewById(R.id.adLayout);
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                    activity.adView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                    activity.adView.setExtraParameter("adaptive_banner", "true");
                    adLayout.addView(activity.adView);
                    activity.adView.loadAd();
                    activity.editText.setOnClickListener(new NoOpClickListener(6));

                    activity.editTextResult.setOnClickListener(new NoOpClickListener(7));

                    // Passes this runner with 1, and the button below with 5, where kind 1 uses 0
                    // and 4.
                    activity.editText.addTextChangedListener(new SwitchingTextWatcher(this, 1));

                    createButton.setOnClickListener(new TaskClickListener(this, 5));

                }


            }
            return;

            case 5: {
                // Kind 5 repeats kind 3's steps with the Hindi help layout and its own list of
                // pairs.
                hindihelp activity = (hindihelp) obj;
                if (!activity.isFinishing() ) {
                    activity.setContentView(R.layout.hindi_help_page);
                    if (activity.getSupportActionBar() != null)
                        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                    activity.adView = new MaxAdView(activity.getString(R.string.maxad_id),new WeakReference<>(activity).get());
                    LinearLayout adLayout = activity.findViewById(R.id.adLayout);
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                    activity.adView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , heightPx));
                    activity.adView.setExtraParameter("adaptive_banner", "true");
                    adLayout.addView(activity.adView);
                    activity.adView.loadAd();
                    // Again 23 pairs, five with an empty second string. Most of the text is
                    // written as Unicode escapes in the source.
                    ArrayList<TextItem> itemList = new ArrayList<>();
                    itemList.add(new TextItem(" \u0928\u093e\u092e \u0915\u093e \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u0948\u0938\u0947 \u092c\u0928\u093e\u090f?", ""));
                    itemList.add(new TextItem("\u0938\u094d\u091f\u0947\u092a 1.", "\u090f\u092a \u0915\u094b \u0916\u094b\u0932\u0947\u0902."));
                    itemList.add(new TextItem("\u0938\u094d\u091f\u0947\u092a 2.", "\u0928\u092f\u093e \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u092c\u0928\u093e\u092f\u0947 \u0935\u093e\u0932\u0947 \u0911\u092a\u094d\u0936\u0928 \u092a\u0930 \u0926\u092c\u093e\u090f\u0902."));
                    itemList.add(new TextItem("Step 3.", "\u091f\u093e\u0907\u091f\u0932 \u091a\u0941\u0928\u0947\u0902."));
                    itemList.add(new TextItem("Step 4.", "\u0905\u092a\u0928\u093e \u0928\u093e\u092e \u092f\u093e \u0905\u092a\u0928\u0947 \u0926\u094b\u0938\u094d\u0924 \u0915\u093e \u0928\u093e\u092e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902."));
                    itemList.add(new TextItem("Step 5.", "\u092c\u0939\u0941\u0924 \u0938\u093e\u0930\u0947 \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u0947 \u0932\u093f\u0938\u094d\u091f \u092e\u0947\u0902 \u0938\u0947\u091f \u090f\u0915 \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0938\u0947\u0932\u0947\u0915\u094d\u091f \u0915\u0930\u0947\u0902."));
                    itemList.add(new TextItem("Step 6.", "\u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u092c\u0928\u093e\u092f\u0947 \u0935\u093e\u0932\u0947 \u092c\u091f\u0928 \u092a\u0930 \u0926\u092c\u093e\u090f\u0902."));

                    itemList.add(new TextItem("\u0916\u0941\u0926 \u0915\u0947 \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u0938\u0947 \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u0948\u0938\u0947 \u092c\u0928\u093e\u092f\u0947\u0902?", ""));
                    itemList.add(new TextItem("Step 1.", "\u090f\u092a \u0916\u094b\u0932\u0947\u0902."));
                    itemList.add(new TextItem("Step 2.", "\u0928\u092f\u093e \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u092c\u0928\u093e\u092f\u0947 \u0935\u093e\u0932\u0947 \u092c\u091f\u0928 \u092a\u0930 \u0926\u092c\u093e\u090f\u0902."));
                    itemList.add(new TextItem("Step 3.", "\u091f\u093e\u0907\u091f\u0932 \u091a\u0941\u0928\u0947 \u0914\u0930 \u0905\u092a\u0928\u093e \u0928\u093e\u092e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902."));
                    itemList.add(new TextItem("Step 4.", "\u092b\u093e\u0907\u0928\u0932 \u092c\u0949\u0915\u094d\u0938 \u092e\u0947\u0902 \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947\u0902 \u0914\u0930 \u0909\u0938\u092e\u0947 \u0905\u092a\u0928\u0947 \u0916\u0941\u0926 \u0915\u093e \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u0921\u093e\u0932\u0947\u0902"));

                    itemList.add(new TextItem("\u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u0948\u0938\u0947 \u0938\u0947\u091f \u0915\u0930\u0947\u0902?", ""));
                    itemList.add(new TextItem("\u092a\u0930\u092e\u093f\u0936\u0928", "\u0921\u093e\u092f\u0930\u0947\u0915\u094d\u091f\u0932\u0940 \u090f\u092a \u0938\u0947  \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0938\u0947\u091f \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u090f\u092a \u0915\u094b \u090f\u0915 \u092a\u0930\u092e\u093f\u0936\u0928 \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u0948."));
                    itemList.add(new TextItem("Set ringtone", "\u092a\u0930\u092e\u093f\u0936\u0928 \u0926\u0947\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0938\u0947\u091f \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0935\u093e\u0932\u0947 \u092c\u091f\u0928 \u092a\u0930 \u0926\u092c\u093e\u090f\u0902 \u0914\u0930 \u0906\u092a\u0915\u093e \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0938\u0947\u091f \u0939\u094b \u091c\u093e\u092f\u0947\u0917\u093e."));
                    itemList.add(new TextItem("\u092c\u091f\u0928.", ""));
                    itemList.add(new TextItem("\u092c\u091c\u093e\u090f\u0902.", "\u0905\u092a\u0928\u0947 \u092c\u0928\u093e\u092f\u0947\u0902 \u0939\u0941\u090f \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u094b \u092c\u091c\u093e\u090f\u0902"));
                    itemList.add(new TextItem("\u0938\u0947\u091f.", "\u092c\u0928\u093e\u092f\u0947 \u0939\u0941\u090f \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u094b \u0938\u0947\u091f \u0915\u0930\u0947\u0902."));
                    itemList.add(new TextItem("\u0938\u093e\u091d\u093e.", "\u092c\u0928\u093e\u092f\u0947 \u0939\u0941\u090f \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u094b \u0905\u092a\u0928\u0947 \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u0938\u093e\u091d\u093e \u0915\u0930\u0947\u0902."));
                    itemList.add(new TextItem("\u0911\u091f\u094b\u092e\u0945\u091f\u093f\u0915\u093e \u0938\u0947\u0935 \u0939\u0941\u090f \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u094b \u0926\u0947\u0916\u0947\u0902", ""));
                    itemList.add(new TextItem("\u0915\u0939\u093e\u0901", "\u091c\u092c \u0906\u092a \u090f\u0915 \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0938\u0947\u091f \u0915\u0930\u0924\u0947\u0902 \u0939\u0948\u0902 \u0924\u092c \u0938\u0947\u091f \u0915\u093f\u092f\u093e \u0939\u0941\u0906 \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0911\u091f\u094b\u092e\u0947\u091f\u093f\u0915\u0932\u0940 \u0938\u0947\u0935 \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948 \u090f\u0915 \u092b\u094b\u0932\u094d\u0921\u0930 \u092e\u0947\u0902."));
                    itemList.add(new TextItem("\u0926\u0947\u0916\u0947\u0902", "\u0938\u0947\u0935 \u0939\u0941\u090f \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u094b \u0926\u0947\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092f\u093e \u0921\u093f\u0932\u0940\u091f \u0915\u0930\u0928\u0947  \u0915\u0947 \u092e\u0941\u0916\u094d\u092f \u092a\u0947\u091c \u092a\u0930 \u091c\u093e\u092f\u0947 \u0914\u0930 \u092e\u0947\u0930\u0947 \u092c\u0928\u093e\u092f\u0947 \u0930\u093f\u0902\u0917\u091f\u094b\u0928\u094d\u0938 \u0935\u093e\u0932\u0947 \u0911\u092a\u094d\u0936\u0928 \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947\u0902."));
                    itemList.add(new TextItem("\u0938\u0947\u091f \u092f\u093e \u0938\u093e\u091d\u093e", "\u0938\u0947\u0935 \u0915\u093f\u092f\u0947 \u0939\u0941\u090f \u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u094b \u0938\u0947\u091f \u092f\u093e \u0938\u093e\u091d\u093e \u092d\u0940 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948 \u092f\u093e \u0921\u093f\u0932\u0940\u091f \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902. ."));


                    ItemListAdapter itemListAdapter = new ItemListAdapter(activity, itemList);

                    // Reuses the id faqr, so both help layouts must define a RecyclerView under
                    // that id.
                    RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.faqr);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(itemListAdapter);


                }
            }
            return;

            case 6: {
                // Kind 6 sends the English screen's output file to another app with ACTION_SEND.
                EnglishSaveListener saveListener = (EnglishSaveListener) obj;

                ownringtone_english ringtoneScreen = saveListener.ringtoneScreen;
                    File audioFile = saveListener.outputFile;

                try {
                    // Checking existence first turns a missing file into a toast instead of a
                    // FileProvider failure.
                    if (audioFile.exists() == true) {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        // The authority is the package name plus ".fileprovider" and must match
                        // the provider declared for this app. getUriForFile throws
                        // IllegalArgumentException for a file outside the provider's configured
                        // paths, and that lands in the catch below.
                        Uri uri = FileProvider.getUriForFile(ringtoneScreen, ringtoneScreen.getPackageName() + ".fileprovider", audioFile);

                        // setDataAndType sets the content URI and the mp3 type together.
                        // EXTRA_STREAM carries the same URI for receivers that read the extra.
                        sendIntent.setDataAndType(uri, "audio/mp3");
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // setFlags replaces any flags already on the intent. The read grant lets
                        // the receiving app open the content URI.
                        sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // If no app handles the intent, startActivity throws
                        // ActivityNotFoundException, which the catch logs.
                        ringtoneScreen.startActivity(sendIntent);

                    } else {
                        Toast.makeText(ringtoneScreen.getApplicationContext(), "file not exists", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("logmeta", e.toString());
                }
                // Reached on success, on a missing file and after any caught exception, so the
                // dialog is cancelled in each of those cases.
                ringtoneScreen.progressDialog.cancel();
            }
            return;

            case 7: {
                    // Kind 7 inserts the English screen's synthesized file into the media store
                    // and makes it the default phone ringtone.
                    SynthesizeListener synthesizeListener = (SynthesizeListener) obj;

                    // Kind 7 needs a SynthesizeListener whose task is a SaveRingtoneTask. Kind 9
                    // needs one whose task is a HindiSaveRingtoneTask. A mismatch throws
                    // ClassCastException.
                    ownringtone_english ringtoneScreen = ((SaveRingtoneTask)synthesizeListener.task).ringtoneScreen;
                    File outputFile = synthesizeListener.outputFile;

                    // API 23 and up takes this branch, where the insert and the ringtone change
                    // share one try. Older versions insert outside any try.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Log.d("ringdev", outputFile.getAbsolutePath());

                        // A missing file only shows a toast; nothing is inserted.
                        if (outputFile.exists() == true) {
                            ContentResolver resolver = ringtoneScreen.getContentResolver();

                            ContentValues values = new ContentValues();
                            // Before API 29 the row points at the file by its absolute path; later
                            // media stores refuse that column and get the bytes instead. It is
                            // flagged as a ringtone only, not as notification, alarm or music.
                            boolean scoped = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
                            if (!scoped) values.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
                            values.put(MediaStore.MediaColumns.TITLE, "Tonemaker ringtone");
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                            // SIZE is read from the file at this point, so the file must be fully
                            // written before this kind runs.
                            values.put(MediaStore.MediaColumns.SIZE, outputFile.length());
                            // The artist is the app name from resources. The title is fixed, so
                            // every file set this way gets the same title.
                            values.put(MediaStore.MediaColumns.ARTIST, ringtoneScreen.getString(R.string.app_name));
                            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
                            try {
                                // Before API 29 the content URI picks the internal or external
                                // audio table to match where the file lives.
                                Uri uri = scoped ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
                                // insert returns the new row's content URI. That URI is both the
                                // target of copyInto and the value stored as the default ringtone.
                                Uri newUri = resolver.insert(uri, values);
                                if (scoped) copyInto(resolver, newUri, outputFile);

                                // Writing the default ringtone changes a system setting. From API
                                // 23 this needs the write-settings grant; without it the call
                                // throws SecurityException, the empty catch absorbs it, and the
                                // success toast is skipped.
                                RingtoneManager.setActualDefaultRingtoneUri(ringtoneScreen, RingtoneManager.TYPE_RINGTONE, newUri);
                                // Shown only when every step before it in the try returned
                                // normally.
                                Toast.makeText(ringtoneScreen, "Ringtone has been set", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }

                        } else {
                            Toast.makeText(ringtoneScreen, "error saving file", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Below API 23 the DATA path is always set, and the row uses the title
                        // "ring" instead.
                        if (outputFile.exists() == true) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
                            values.put(MediaStore.MediaColumns.TITLE, "ring");
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                            values.put(MediaStore.MediaColumns.SIZE, outputFile.length());
                            values.put(MediaStore.MediaColumns.ARTIST, ringtoneScreen.getString(R.string.app_name));
                            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
                            Uri uri = MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
                            Uri newUri = ringtoneScreen.getContentResolver().insert(uri, values);

                            try {
                                // Throwable is caught here, so even an Error from this call is
                                // swallowed. This branch shows no success toast in any case.
                                RingtoneManager.setActualDefaultRingtoneUri(ringtoneScreen, RingtoneManager.TYPE_RINGTONE, newUri);
                            } catch (Throwable ignored) {
                            }

                        } else {
                            Toast.makeText(ringtoneScreen, "error saving file", Toast.LENGTH_SHORT).show();
                        }
                    }

                // Cancelled after either version branch, once no exception has escaped it.
                ringtoneScreen.progressDialog.cancel();
            }
            return;

            case 8: {
                // Kind 8 is kind 6 for the Hindi screen: the same existence check, provider
                // authority, send intent and dialog cancel.
                HindiSaveListener hindiSaveListener = (HindiSaveListener) obj;

                  ownringtonehindi ringtoneScreen = hindiSaveListener.ringtoneScreen;
                    File audioFile = hindiSaveListener.outputFile;

                    try {
                        if (audioFile.exists() == true) {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            Uri uri = FileProvider.getUriForFile(ringtoneScreen, ringtoneScreen.getPackageName() + ".fileprovider", audioFile);
                            sendIntent.setDataAndType(uri, "audio/mp3");
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             ringtoneScreen.startActivity(sendIntent);
                        } else {
                            Toast.makeText(ringtoneScreen.getApplicationContext(), "file not exists", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.d("logmeta", e.toString());
                    }
                    ringtoneScreen.progressDialog.cancel();
            }
            return;

            case 9: {
                    // Kind 9 is kind 7 for the Hindi screen. Its media-store values, version split
                    // and toasts match kind 7.
                    SynthesizeListener synthesizeListener = (SynthesizeListener) obj;

                      // The owner is read through a HindiSaveRingtoneTask cast. A listener carrying
                      // any other task type throws ClassCastException.
                      ownringtonehindi ringtoneScreen =  ((HindiSaveRingtoneTask)synthesizeListener.task).ringtoneOwner;
                    File outputFile = synthesizeListener.outputFile;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Log.d("ringdev", outputFile.getAbsolutePath());

                        if (outputFile.exists() == true) {

                            ContentResolver resolver = ringtoneScreen.getContentResolver();

                            ContentValues values = new ContentValues();
                            boolean scoped = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
                            if (!scoped) values.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
                            values.put(MediaStore.MediaColumns.TITLE, "Tonemaker ringtone");
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                            values.put(MediaStore.MediaColumns.SIZE, outputFile.length());
                            values.put(MediaStore.MediaColumns.ARTIST, ringtoneScreen.getString(R.string.app_name));
                            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
                            try {
                                Uri uri = scoped ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
                                Uri newUri = resolver.insert(uri, values);
                                if (scoped) copyInto(resolver, newUri, outputFile);

                                RingtoneManager.setActualDefaultRingtoneUri(ringtoneScreen, RingtoneManager.TYPE_RINGTONE, newUri);
                                Toast.makeText(ringtoneScreen, "Ringtone has been set", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }

                        } else {
                            Toast.makeText(ringtoneScreen, "error saving file", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (outputFile.exists() == true) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
                            values.put(MediaStore.MediaColumns.TITLE, "ring");
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                            values.put(MediaStore.MediaColumns.SIZE, outputFile.length());
                            values.put(MediaStore.MediaColumns.ARTIST, ringtoneScreen.getString(R.string.app_name));
                            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
                            Uri uri = MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
                            Uri newUri = ringtoneScreen.getContentResolver().insert(uri, values);

                            try {
                                RingtoneManager.setActualDefaultRingtoneUri( ringtoneScreen, RingtoneManager.TYPE_RINGTONE, newUri);
                                  } catch (Throwable ignored) {

                            }

                        } else {
                            Toast.makeText(ringtoneScreen, "error saving file", Toast.LENGTH_SHORT).show();
                        }
                    }


                    ringtoneScreen.progressDialog.cancel();
            }
            return;

            case 10:
                ((thankspage) obj).finish();
                return;

            case 11: {
                // Kind 11 steps one frame while field p on the target is true and then reposts
                // this same runner. It stops once p is cleared.
                U.g pager = (U.g) obj;
                if (pager.p) {
                    U.a_2 splineOverScroller = pager.a;
                    // When n is set, this pass sets e and f to now, g_3 to -1 and h to 0.5 before
                    // any delta is taken. It clears n so later frames skip this step.
                    if (pager.n) {
                        pager.n = false;
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        splineOverScroller.e = currentTime;
                        splineOverScroller.g_3 = -1L;
                        splineOverScroller.f = currentTime;
                        splineOverScroller.h = 0.5f;
                    }

                    // g_3 is -1 after that step, so the time test can end the loop only after g_3
                    // holds a positive value; until then only a false e() stops it. For example,
                    // with g_3 = 1000 and i = 500, the loop ends on the first frame after time
                    // 1500.
                    boolean onFinalPosition = splineOverScroller.g_3 > 0 && AnimationUtils.currentAnimationTimeMillis() > splineOverScroller.g_3 + splineOverScroller.i;
                    if (onFinalPosition || !pager.e()) {
                        // Clearing p and returning without reposting ends the chain. A later run
                        // does nothing until p is set again.
                        pager.p = false;
                        return;
                    }

                    View view = pager.c;
                    // When o is set, view c gets one synthetic ACTION_CANCEL stamped with the
                    // current uptime, and the event is then recycled. o is cleared first, so the
                    // cancel is sent once for each time o is set.
                    if (pager.o) {
                        pager.o = false;
                        long when = SystemClock.uptimeMillis();
                        // cancel any touch the target view is still handling
                        MotionEvent cancelEvent = MotionEvent.obtain(when, when, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    // The step under n stores the current time in f, so after that step this check
                    // passes.
                    if (splineOverScroller.f == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }

                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    // a(currentTime) gives v. The expression 4v - 4v² turns v into a factor that
                    // is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                    float velocity = splineOverScroller.a(currentTime);
                    // f moves to now, so the next frame measures only its own elapsed time.
                    long timePassed = currentTime - splineOverScroller.f;
                    splineOverScroller.f = currentTime;
                    // Example: v = 0.5, 16 ms since the last frame and d = 2 give 16 × 1 × 2 = 32.
                    // The int cast truncates toward zero, so a product below 1 scrolls nothing on
                    // that frame.
                    int y = (int) (timePassed * (velocity * 4.0f + -4.0f * velocity * velocity) * splineOverScroller.d);

                    pager.r.scrollListBy(y);
                    // Reposting on the view's animation queue runs this runner again on the next
                    // frame.
                    view.postOnAnimation(this);
                }
                return;
            }

            case 12:
                ((Y.e_2) obj).n(0);
                return;

            case 13: {
                MediaView mediaView = (MediaView) obj;
                // Kind 13 rebuilds the media view's content. Child views are removed and the old
                // component reference is dropped before a new media view api is made from the
                // constructor params' context.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                // The new api is attached before initialize. initialize then receives the same
                // constructor params together with this view.
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }

            case 14:
                ((com.google.android.gms.common.api.internal.k_2) obj).d();
                return;

            case 15: {
                // Kind 15 expects a TaggedWrapper whose delegate is a k_2 and reads b from that
                // delegate.
                T0.c_2 googleApiManager = ((com.google.android.gms.common.api.internal.k_2) ((TaggedWrapper) obj).delegate).b;
                // The message is the runtime class name of b followed by " disconnecting because
                // it was signed out.".
                googleApiManager.c(googleApiManager.getClass().getName() + " disconnecting because it was signed out.");
                return;
            }

            case 16:
                ((com.google.android.gms.common.api.internal.s_2) obj).g.b(new S0.b_2(4));
                return;

            case 17: {
                // Kind 17 removes the stored app set id once it has gone unused too long. A
                // missing timestamp reads as -1 and never expires.
                AppSetIdClient appSetIdClient = (AppSetIdClient) obj;
                long lastUsedTime = AppSetIdClient.t((Context) appSetIdClient.b).getLong("app_set_id_last_used_time", -1L);
                // the stored app set id expires 390 days after its last use
                long expiryTime = lastUsedTime != -1L ? lastUsedTime + 33696000000L : -1L;
                // The comparison is strictly greater, so at exactly the expiry time nothing is
                // cleared yet.
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetIdClient.b;
                    // commit writes synchronously and returns false on failure. A failure is only
                    // logged, and the second removal is still tried.
                    if (!AppSetIdClient.t(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App " + context.getPackageName());
                    }
                    // The timestamp is removed from the "app_set_id_storage" preferences opened
                    // here in mode 0 (private), not from the ones returned by t.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App " + context.getPackageName());
                    }
                }
                return;
            }

            case 18: {
                // Kind 18 rebuilds the options menu through the window callback held in b.
                M_2 callbackWrapper = (M_2) obj;
                Window.Callback callback = callbackWrapper.b;
                Menu menu = callbackWrapper.u();
                // w and v are called only when the menu is a k.m_2; other menus skip both calls.
                k.m_2 menuBuilder = menu instanceof k.m_2 ? (k.m_2) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // onPreparePanel is skipped when creation returns false. Either refusal empties
                    // the menu again, so a half-built menu is never left behind. A null menu throws here.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    // The finally block runs even when a callback throws, so every w call here is
                    // matched by a v call.
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            }

            case 19: {
                h.g drawableContainer = (h.g) obj;
                // Kind 19 calls a(true) on the target, then invalidateSelf so the drawable is
                // redrawn.
                drawableContainer.a(true);
                drawableContainer.invalidateSelf();
                return;
            }

            case 20: {
                y0_2 view = (y0_2) obj;
                // Kind 20 clears m before calling drawableStateChanged, so the state refresh runs
                // without it.
                view.m = null;
                view.drawableStateChanged();
                return;
            }

            case 21:
                ((Toolbar) obj).showOverflowMenu();
                return;

            default: {
                // Every kind not listed above lands here, so such a runner needs an F1.e_2 target
                // or it throws ClassCastException.
                F1.e_2 bottomSheetDragHelper = (F1.e_2) obj;
                bottomSheetDragHelper.b = false;
                // b is set to false first, then b(c) is called with the current value of c.
                bottomSheetDragHelper.b(bottomSheetDragHelper.c);
                return;
            }
        }
    }
}
