/*
 * Starts each maker activity, picks a title and a phrase in the two spinners and types a name,
 * then checks that the result field holds title, name and phrase joined by single spaces, taken
 * from the language's string arrays. The create button must start finalPage with that text, with
 * locale 1 and isenglish true for English or locale 0 and false for Hindi. It must also refuse an
 * empty result with an error on the field. The help item opens the help page of the maker's
 * language.
 */
package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

/** The English and Hindi name makers build "title name phrase" and open the final page. */
public class NameMakerTest extends AppTest {

    /**
     * The spinners are set before the text, and each change gets idle time, so the result is
     * rebuilt from both selections and the name; first and second are indexes into the title and
     * phrase arrays.
     */
    private static void fill(android.app.Activity maker, int first, String name, int second) {
        ((Spinner) maker.findViewById(R.id.first_spinner)).setSelection(first);
        ((Spinner) maker.findViewById(R.id.second_spinner)).setSelection(second);
        idle(0);
        ((EditText) maker.findViewById(R.id.input_text)).setText(name);
        idle(0);
    }

    @Test
    public void englishMakerOpensTheFinalPageWithTheBuiltText() {
        englishRingtoneMaker maker = start(englishRingtoneMaker.class);
        fill(maker, 1, "Ravi", 4);
        EditText result = maker.findViewById(R.id.result_text);
        String[] titles = app.getResources().getStringArray(R.array.first_options);
        String[] phrases = app.getResources().getStringArray(R.array.second_options);
        assertEquals(titles[1] + " Ravi " + phrases[4], result.getText().toString());
        // a new title, picked after the name and phrase, rebuilds the text
        ((Spinner) maker.findViewById(R.id.first_spinner)).setSelection(2);
        idle(0);
        assertEquals(titles[2] + " Ravi " + phrases[4], result.getText().toString());

        maker.findViewById(R.id.createRingtoneButton).performClick();
        idle(0);
        Intent page = nextStarted();
        assertEquals(finalPage.class.getName(), page.getComponent().getClassName());
        // The extra carries whatever the result field holds after the rebuild, not the first text
        // built.
        assertEquals(result.getText().toString(), page.getStringExtra("ringtone"));
        assertEquals(1, page.getIntExtra("locale", -1));
        assertEquals(true, page.getBooleanExtra("isenglish", false));
    }

    @Test
    public void hindiMakerOpensTheFinalPageWithTheBuiltText() {
        hindiRingtoneMaker maker = start(hindiRingtoneMaker.class);
        fill(maker, 2, "रवि", 0);
        String[] titles = app.getResources().getStringArray(R.array.hr_hindiPrefix);
        String[] phrases = app.getResources().getStringArray(R.array.hr_hindiSuffix);
        assertEquals(titles[2] + " रवि " + phrases[0], maker.editTextResult.getText().toString());

        maker.findViewById(R.id.createRingtoneButton).performClick();
        idle(0);
        Intent page = nextStarted();
        assertEquals(titles[2] + " रवि " + phrases[0], page.getStringExtra("ringtone"));
        assertEquals(0, page.getIntExtra("locale", -1));
        assertEquals(false, page.getBooleanExtra("isenglish", true));
    }

    @Test
    public void anEmptyResultIsRefusedWithAnErrorOnTheField() {
        englishRingtoneMaker english = start(englishRingtoneMaker.class);
        english.resultText.setText("");
        english.findViewById(R.id.createRingtoneButton).performClick();
        // No activity starts on an empty result, and the error text is the field's own, in English
        // for one maker and in Hindi for the other.
        assertNull(nextStarted());
        assertEquals("TYPE SOMETHING HERE", english.resultText.getError().toString());

        hindiRingtoneMaker hindi = start(hindiRingtoneMaker.class);
        hindi.editTextResult.setText("");
        hindi.findViewById(R.id.createRingtoneButton).performClick();
        assertNull(nextStarted());
        assertEquals("यहाँ कुछ लिखें", hindi.editTextResult.getError().toString());
    }

    @Test
    public void helpItemOpensTheHelpPageOfTheLanguage() {
        // Each maker's help item leads to a different page: help for English, hindihelp for Hindi.
        shadowOf(start(englishRingtoneMaker.class)).clickMenuItem(R.id.help);
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(start(hindiRingtoneMaker.class)).clickMenuItem(R.id.help);
        assertEquals(hindihelp.class.getName(), nextStarted().getComponent().getClassName());
    }
}
