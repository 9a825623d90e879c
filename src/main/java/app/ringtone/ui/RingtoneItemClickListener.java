package app.ringtone.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;
import com.sylarel.name.ringtone.mp3cutter.englishRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.help;
import com.sylarel.name.ringtone.mp3cutter.hindiRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.hindihelp;

/**
 * Opens the screen of a home-menu item row: 1 Hindi maker, 2 English maker, 4 saved Hindi, 5
 * saved English, 7 Hindi help, 8 English help.
 */
public final class RingtoneItemClickListener implements View.OnClickListener {
    public final RingtoneMenuAdapter adapter;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public RingtoneItemClickListener(RingtoneMenuAdapter adapter, int kind, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Counts the action, then shows an interstitial or the native-ad popup when one may show (each
     * opens the intent once closed), else opens the intent at once.
     */
    public static void open(Activity activity, Intent intent) {
        TrackerHelper tracker = TrackerHelper.getInstance();
        tracker.incrementShowCount();
        // The interstitial is checked before the native popup, so at most one ad shows per click.
        // The count rises even when no ad shows.
        if (tracker.isAdReady()) {
            tracker.showAd(intent, activity);
        } else if (NativeAdManager.isNativeAdReady()) {
            NativeAdManager.showNativeAdDialog(intent, activity);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is cast to Activity, so the adapter must be built with one.
        Activity activity = (Activity) adapter.context;
        Intent intent;
        // Positions 0, 3, 6 and any above 8 are ignored. So is NO_POSITION (-1), which is returned
        // while the row is unbound.
        switch (holder.getBindingAdapterPosition()) {
            case 1: intent = new Intent(activity, hindiRingtoneMaker.class); break;
            case 2: intent = new Intent(activity, englishRingtoneMaker.class); break;
            // hindiorenglish is 0 for Hindi and 1 for English, matching rows 4 and 5.
            case 4: intent = new Intent(activity, SavedRingtones.class).putExtra("hindiorenglish", 0); break;
            case 5: intent = new Intent(activity, SavedRingtones.class).putExtra("hindiorenglish", 1); break;
            case 7: intent = new Intent(activity, hindihelp.class); break;
            case 8: intent = new Intent(activity, help.class); break;
            default: return;
        }
        open(activity, intent);
    }
}
