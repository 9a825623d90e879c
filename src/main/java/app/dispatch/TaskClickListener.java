package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.ringtone.ui.RingtoneItemClickListener;

import com.sylarel.name.ringtone.mp3cutter.englishRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.finalPage;
import com.sylarel.name.ringtone.mp3cutter.hindiRingtoneMaker;

/**
 * Create button of the name makers: kind 4 the English maker (locale 1), any other kind the Hindi
 * one (locale 0). It opens the final page with the result text; an empty result gets an error on
 * the field instead.
 */
public final class TaskClickListener implements View.OnClickListener {
    public final TaskRunner runner;
    public final int kind;

    public TaskClickListener(TaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // runner.target must be the maker activity that matches kind, or the cast throws
        // ClassCastException.
        Activity activity = (Activity) runner.target;
        boolean english = kind == 4;
        EditText result = english ? ((englishRingtoneMaker) activity).resultText : ((hindiRingtoneMaker) activity).editTextResult;
        String text = result.getText().toString();
        if (text.isEmpty()) {
            result.setError(english ? "TYPE SOMETHING HERE" : "यहाँ कुछ लिखें");
            return;
        }
        // Going through open counts the click and may show an ad before the page opens. Locale and
        // isenglish must agree: 1/true for English, 0/false for Hindi.
        RingtoneItemClickListener.open(activity, new Intent(activity, finalPage.class)
                .putExtra("ringtone", text).putExtra("locale", english ? 1 : 0).putExtra("isenglish", english));
    }
}
