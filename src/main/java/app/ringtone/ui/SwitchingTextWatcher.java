/*
 * One TextWatcher type serving several screens; the index fixes both the expected type of obj and
 * the action taken. Indices 0 and 1 expect a TaskRunner whose target is an englishRingtoneMaker or
 * a hindiRingtoneMaker. On the first text change they call incrementShowCount once and set a flag,
 * and after every change they refresh that screen's text. Indices 2 and 3 take the
 * ownringtone_english or ownringtonehindi screen directly and only refresh its text after a
 * change. Other indices do nothing.
 */
package app.ringtone.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import app.dispatch.TaskRunner;

import com.sylarel.name.ringtone.mp3cutter.englishRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.hindiRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;
import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;

public final class SwitchingTextWatcher implements TextWatcher {
    /**
     * Its runtime type must match the index, or the casts below throw ClassCastException.
     */
    public final Object obj;
    public final int index;

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (index) {
            case 0:
                // The flag stays true, so later keystrokes on the same screen are not counted
                // again.
                if (!((englishRingtoneMaker)((TaskRunner)obj).target).isActive) {
                    TrackerHelper.getInstance().incrementShowCount();
                    ((englishRingtoneMaker)((TaskRunner)obj).target).isActive = true;
                }
                break;
            case 1:
                if (!((hindiRingtoneMaker)((TaskRunner)obj).target).flagSpeakToText) {
                    TrackerHelper.getInstance().incrementShowCount();
                    ((hindiRingtoneMaker)((TaskRunner)obj).target).flagSpeakToText = true;
                }
                break;
            case 2:
            case 3:
                break;
            default:
                // The cast only checks the type; an obj that is not a SearchView throws
                // ClassCastException here.
                SearchView searchView = (SearchView)obj;
                break;
        }

    }

    public void afterTextChanged(Editable s) {
        switch (index) {
            case 0:
                englishRingtoneMaker.buildResultText((englishRingtoneMaker)((TaskRunner)this.obj).target);
                break;
            case 1:
                hindiRingtoneMaker.updateText((hindiRingtoneMaker)((TaskRunner)this.obj).target);
                break;
            case 2:
                ownringtone_english.updateText((ownringtone_english)this.obj);
                break;
            case 3:
                ownringtonehindi.updateText((ownringtonehindi)this.obj);
                break;
            default:
                break;
        }

    }
    /**
     * Nothing happens before a change.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public SwitchingTextWatcher(Object target, int index) {
        this.index = index;
        obj = target;
    }
}
