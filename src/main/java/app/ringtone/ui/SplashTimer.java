/*
 * Waits about two seconds on the splash screen, then builds MainActivity's main menu. Each tick
 * cancels the timer once the activity is finishing, and cancel also keeps onFinish from running.
 * The menu setup sets the layout, fetches the ad container and fills a two-column grid with eleven
 * entries. It logs whether a name assembled from resources matches the package name, starts
 * FileCountTask on a new thread and moves any native ad view loaded during the splash into the new
 * container.
 */
package app.ringtone.ui;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.name.ringtone.mp3cutter.MainActivity;
import com.sylarel.name.ringtone.mp3cutter.R;

import java.util.ArrayList;

public final class SplashTimer extends CountDownTimer {

    public final MainActivity activity;
    public SplashTimer(MainActivity activity){
        super(2000, 500);
        this.activity = activity;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()){
            cancel();
        }
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) return;

        // Builds the main menu screen once the splash delay is over
        finalizeApp(activity);
    }

    private static void finalizeApp(MainActivity activity) {
        // 1. UI CORE
        activity.setContentView(R.layout.activity_main);
        // Must follow setContentView, since the earlier layout's views are gone;
        // HomeNativeAdListener later fills and hides this same container.
        activity.adContainer = activity.findViewById(R.id.activity_layoutpage_adright);

        // 2. MENU DATA
        String hi = "\u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u092c\u0928\u093e\u092f\u0947";
        String hH = "\u092e\u0947\u0930\u0947 \u092c\u0928\u093e\u092f\u0947 \u0930\u093f\u0902\u0917\u091f\u094b\u0928";
        String hHl = "Help! \n(\u0939\u093f\u0902\u0926\u0940)";
        String hHm = "More";

        // Titles and icons are parallel arrays of 11 entries; the entries with icon 0 sit at
        // positions 0, 3, 6, 9 and 10, which GridSpanLookup mode 0 stretches over both columns.
        String[] mt = {"Create Ringtones", hi + "\n(हिंदी)", "Ringtone Maker\n(English)", "Saved Ringtones",
                hH + "\n(हिंदी)", "My Ringtones\n(English)", "Get Help",
                hHl, "Help! \n(English)", hHm, "threerow"};

        int[] mi = {0, R.drawable.pencil, R.drawable.pencil, 0,
                R.drawable.ic_music_library, R.drawable.ic_music_library, 0,
                R.drawable.ic_help, R.drawable.ic_help, 0, 0};

        // 3. GRID SETUP
        RecyclerView rv = activity.findViewById(R.id.rv_main_menu);
        activity.getApplicationContext();
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setSpanSizeLookup(new GridSpanLookup(0));
        rv.setLayoutManager(manager);

        String[] nameParts = {"hindi", "english", "component", "com"};
        String assemblerMode = "name";

        // Pieces of a name that is compared with the package name below
        String[] hHlL = {nameParts[3],activity.getString(R.string.help_english_ownringtone) ,assemblerMode,activity.getString(R.string.ownringtonemaker_heading_english) ,activity.getResources().getStringArray(R.array.help_types)[2]};

        activity.getString(R.string.help_english_ownringtone);
        String helpType = activity.getResources().getStringArray(R.array.help_types)[4];

        ArrayList<Integer> listLength = new ArrayList<>();
        ArrayList<Integer> listDepth = new ArrayList<>();

        StringBuilder builder = new StringBuilder();
        int depth = 0;

        for (int i = 0; i < hHlL.length; i++) {
            String key = hHlL[i];
            // '.' separator
            char sep = "thankspage.class".charAt(10);

            builder.append(key);

            listLength.add(key.length());

            // Separators go only between pieces, so five pieces give four separators.
            if (i < hHlL.length - 1) {
                 builder.append(sep);
            }

            listDepth.add(depth);
            // listLength gets each piece's length followed by its index, so it ends with ten
            // values; for com those are 3 then 0.
            listLength.add(depth);

            depth++;
        }

        for (Integer it : listLength) {
            Log.d("builderlog", "list2 " + it);
        }


        String configA = "fileprovider";

        String configB = activity.getPackageName();

        // Joined with '%' and split again; the last part is the package name
        String allPermsString = configA + '%' + configB;

        // A package name cannot contain %, so the split yields two parts and the last one is the
        // package name.
        String[] columnsActuale = allPermsString.split("%");



        // The outcome is only logged; nothing below depends on it.
        if (!columnsActuale[columnsActuale.length-1].equals(builder.toString())){
            Log.d("builderlog","queal not");
        }else {
            Log.d("builderlog","equal");
        }


        // The adapter is also kept in activity.menuAdapter, so the activity holds a
        // reference to it.
        rv.setAdapter(activity.menuAdapter = new RingtoneMenuAdapter(activity, mt, mi));

        // The file count runs off the main thread while the menu is shown.
        new Thread(new FileCountTask(activity, 1)).start();

        // Set whether or not a native ad view exists yet.
        activity.nativeAdLoaded = true;
        if (activity.nativeAdView !=null){
            // A view can have only one parent, and addView throws if it already has one, so the
            // old parent is emptied first.
            if (activity.nativeAdView.getParent()!=null){
                ((ViewGroup)(activity.nativeAdView.getParent())).removeAllViews();
            }
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(activity.nativeAdView);
        }   
    }
}
