/*
 * Routes taps on two kinds of grid, chosen by the mode fixed at construction. Mode 0 reaches its
 * activity through the menu adapter and runs a footer action at once. The text modes read the
 * result field and progress dialog from the concrete maker activity, and refuse an empty text.
 * Otherwise they either post a save task, or build a TextToSpeech engine whose init listener does
 * the speaking or saving. That engine is stored back on the activity.
 */
package app.dispatch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ringtone.ui.EnglishSaveListener;
import app.ringtone.ui.HindiSaveListener;
import app.ringtone.ui.NativeAdManager;
import app.ringtone.ui.RingtoneMenuAdapter;
import app.ringtone.ui.HindiSaveRingtoneTask;
import app.ringtone.ui.SaveRingtoneTask;
import app.ringtone.ui.SpeakOnInitListener;
import app.ringtone.ui.TrackerHelper;
import app.util.FileNameBuilder;

import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;
import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;

import java.io.File;

/**
 * Grid clicks. With the home menu adapter (mode 0) the footer cells share the app, show the
 * native-ad popup (More apps) and open the privacy policy. Mode 1 (English) and 2 (Hindi) are the
 * custom makers' PLAY / SET / SAVE / SHARE cells, which refuse an empty result.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Holds the menu adapter in mode 0 and the maker activity in modes 1 and 2; onItemClick casts
     * it by mode.
     */
    public final Object target;
    public final int mode;

    /**
     * Home-menu form: always mode 0.
     */
    public GridItemClickListener(RingtoneMenuAdapter adapter) {
        this(adapter, 0);
    }

    public GridItemClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mode == 0) {
            // The adapter's context must be an Activity, or this cast throws.
            Activity activity = (Activity) ((RingtoneMenuAdapter) target).context;
            // Counted before each footer action, whichever cell was tapped.
            TrackerHelper.getInstance().incrementShowCount();
            if (position == 0) {
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, "Share app"));
            } else if (position == 1) {
                NativeAdManager.showNativeAdDialog(null, activity);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy-policy.html")));
            }
            return;
        }
        // Any mode other than 1 takes the Hindi casts, so mode must match the target's class or a
        // ClassCastException follows.
        boolean english = mode == 1;
        Activity activity = (Activity) target;
        EditText result = english ? ((ownringtone_english) activity).editTextResult : ((ownringtonehindi) activity).editTextResult;
        ProgressDialog progressDialog = english ? ((ownringtone_english) activity).progressDialog : ((ownringtonehindi) activity).progressDialog;
        String text = result.getText().toString();
        // Checked before counting, so a refused tap neither increments the show count nor shows
        // the progress dialog.
        if (text.isEmpty()) {
            result.setError(english ? "TYPE SOMETHING HERE" : "यहाँ कुछ लिखें");
            return;
        }
        TrackerHelper.getInstance().incrementShowCount();
        progressDialog.show();
        if (position == 1) {
            // SET (position 1): a Handler made with no looper argument uses this thread's looper,
            // so the save task with kind 1 runs after this click returns.
            new Handler().post(english ? new SaveRingtoneTask((ownringtone_english) activity, 1) : new HindiSaveRingtoneTask((ownringtonehindi) activity, 1));
            return;
        }
        TextToSpeech.OnInitListener listener;
        // PLAY (position 0): the listener's second argument is 0 for English and 1 for Hindi.
        if (position == 0) {
            listener = new SpeakOnInitListener((AppCompatActivity) activity, english ? 0 : 1);
        } else {
            // SAVE (2) and SHARE (3) write <external files>/<english|hindi>/<text>.mp3 first.
            File folder = new File(activity.getExternalFilesDir(null), english ? "english" : "hindi");
            folder.mkdirs();
            // The typed text becomes the file name as it is, e.g. "…/english" + "/" + "Ravi" +
            // ".mp3" gives "…/english/Ravi.mp3".
            File file = new File(FileNameBuilder.build(new StringBuilder(folder.getPath()).append("/"), text, ".mp3"));
            // SAVE passes kind 1; SHARE, and any position above 3, passes kind 0.
            int kind = position == 2 ? 1 : 0;
            listener = english ? new EnglishSaveListener((ownringtone_english) activity, file, kind)
                    : new HindiSaveListener((ownringtonehindi) activity, file, kind);
        }
        // The engine starts at once and calls the listener's onInit when ready, so the work
        // happens after this method returns.
        TextToSpeech textToSpeech = new TextToSpeech(activity, listener);
        // Kept on the activity so the engine stays reachable after this click.
        if (english) ((ownringtone_english) activity).textToSpeech = textToSpeech;
        else ((ownringtonehindi) activity).textToSpeech = textToSpeech;
    }
}
