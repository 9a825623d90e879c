/*
 * Tests the English and Hindi ringtone makers. Their inputs unlock after a 700 ms delay, and the
 * text built from the spinners and the name feeds a grid whose positions 0 to 3 play, set, save
 * and share it. The save, set and share cells synthesize speech, so each grid tap is followed by
 * initTts to report the engine ready, and sometimes by a further idle before the started intent,
 * toast or file is checked. The main button passes the text and a locale flag to finalPage, or
 * sets a field error when the text is empty.
 */
package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Environment;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The custom makers' PLAY / SET / SAVE / SHARE grid and their main button. */
public class CustomMakerTest extends AppTest {

    /**
     * The 700 ms wait unlocks the inputs; with spinner picks 1 and 2 the result reads spin1[1],
     * the name and spin2[2], joined by single spaces.
     */
    private ownringtone_english english(String name) {
        ownringtone_english maker = start(ownringtone_english.class);
        idle(700);
        maker.spinner.setSelection(1);
        maker.spinner2.setSelection(2);
        maker.editText.setText(name);
        idle(0);
        return maker;
    }

    /**
     * The grid is looked up by its numeric id and tapped at the given position; idle(0) runs the
     * handlers posted by the tap.
     */
    private static void cell(android.app.Activity maker, int position) {
        ((GridView) maker.findViewById(2131362116)).performItemClick(null, position, position);
        idle(0);
    }

    @Test
    public void englishGridPlaysSavesAndSharesTheBuiltText() {
        ownringtone_english maker = english("Ravi");
        String text = maker.spin1[1] + " Ravi " + maker.spin2[2];
        assertEquals(text, maker.editTextResult.getText().toString());
        assertNull(nextStarted()); // resuming the maker opens no other screen

        cell(maker, 0);
        // The spoken text is read only after the engine has been initialised, which is what lets
        // the PLAY tap's speech go through.
        assertEquals(text, shadowOf(initTts(TextToSpeech.SUCCESS)).getLastSpokenText());

        cell(maker, 2);
        initTts(TextToSpeech.SUCCESS);
        // SAVE writes the result to externalFilesDir/english/ with .mp3 added.
        assertTrue(new File(app.getExternalFilesDir(null), "english/" + text + ".mp3").exists());
        assertEquals("Ringtone saved successfully", ShadowToast.getTextOfLatestToast());

        cell(maker, 3);
        initTts(TextToSpeech.SUCCESS);
        // The share intent shows up only after a 1000 ms wait following synthesis.
        idle(1000);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file is shared as a content URI under the packageName.fileprovider authority, and
        // the same URI goes in as both data and EXTRA_STREAM.
        assertEquals(app.getPackageName() + ".fileprovider", share.getData().getAuthority());
        assertEquals(share.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));

        maker.mainbuttontext.performClick();
        Intent page = nextStarted();
        assertEquals(finalPage.class.getName(), page.getComponent().getClassName());
        assertEquals(text, page.getStringExtra("ringtone"));
        // The English maker passes locale 1; the Hindi maker passes 0.
        assertEquals(1, page.getIntExtra("locale", -1));
    }

    /** SET as a user taps it: the synthesized file becomes the phone's default ringtone. */
    private void setsTheDefaultRingtone(android.app.Activity maker) throws Exception {
        cell(maker, 1);
        initTts(TextToSpeech.SUCCESS);
        idle(1000);
        assertEquals("Ringtone has been set", ShadowToast.getTextOfLatestToast());
        // The set flow writes its file under Documents/NAME RINGTONE MAKER in the app's external
        // files, and exactly one file must be there.
        File[] made = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "NAME RINGTONE MAKER").listFiles();
        assertEquals(1, made.length);
        // The default ringtone URI has to resolve to a media row titled "Tonemaker ringtone" whose
        // bytes match that file.
        assertRingtoneRow(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE),
                "Tonemaker ringtone", Files.readAllBytes(made[0].toPath()));
    }

    @Test
    public void englishSetMakesTheSynthesizedFileTheDefaultRingtone() throws Exception {
        allowWriteSettings(true);
        setsTheDefaultRingtone(english("Ravi"));
    }

    @Test
    public void hindiSetMakesTheSynthesizedFileTheDefaultRingtone() throws Exception {
        allowWriteSettings(true);
        ownringtonehindi maker = start(ownringtonehindi.class);
        idle(700);
        maker.editText.setText("रवि");
        setsTheDefaultRingtone(maker);
    }

    @Test
    public void setWithoutThePermissionOpensTheSettingsScreen() {
        allowWriteSettings(false);
        cell(english("Ravi"), 1);
        // Without the write-settings grant, SET starts the system screen for granting it rather
        // than setting anything.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void hindiMakerSavesSharesAndOpensTheFinalPageInHindi() {
        ownringtonehindi maker = start(ownringtonehindi.class);
        idle(700);
        // The result field is filled directly, skipping the spinners; the text is used as given
        // for the file name and the intent extra.
        maker.editTextResult.setText("नमस्ते रवि");
        cell(maker, 2);
        initTts(TextToSpeech.SUCCESS);
        assertTrue(new File(app.getExternalFilesDir(null), "hindi/नमस्ते रवि.mp3").exists());
        cell(maker, 3);
        initTts(TextToSpeech.SUCCESS);
        idle(1000);
        Intent share = nextStarted();
        assertEquals(share.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));

        maker.mainbuttontext.performClick();
        Intent page = nextStarted();
        assertEquals("नमस्ते रवि", page.getStringExtra("ringtone"));
        assertEquals(0, page.getIntExtra("locale", -1));
    }

    @Test
    public void inputsUnlockAfterTheDelayAndTheResultFollowsThem() {
        ownringtone_english english = start(ownringtone_english.class);
        ownringtonehindi hindi = start(ownringtonehindi.class);
        View[] inputs = {english.spinner, english.spinner2, english.editText, hindi.spinner, hindi.spinner2, hindi.editText};
        // Before the 700 ms delay, every spinner and text field on both makers is disabled.
        for (View input : inputs) assertFalse(input.isEnabled());
        idle(700);
        for (View input : inputs) assertTrue(input.isEnabled() && input.isClickable());
        hindi.spinner.setSelection(1);
        hindi.spinner2.setSelection(2);
        hindi.editText.setText("रवि");
        idle(0);
        assertEquals(hindi.spin1[1] + " रवि " + hindi.spin2[2], hindi.editTextResult.getText().toString());
    }

    @Test
    public void theTransparentBarShowsADarkTitleOnTheLightWindow() {
        for (Class<? extends android.app.Activity> maker : List.of(ownringtone_english.class, ownringtonehindi.class)) {
            ViewGroup bar = start(maker).findViewById(R.id.action_bar);
            TextView title = null;
            for (int i = 0; i < bar.getChildCount(); i++) {
                // The last TextView child of the action bar is taken as the title; a luminance
                // under 0.5 means a dark colour.
                if (bar.getChildAt(i) instanceof TextView) title = (TextView) bar.getChildAt(i);
            }
            assertTrue(Color.luminance(title.getCurrentTextColor()) < 0.5f);
        }
    }

    @Test
    public void anEmptyResultGetsTheFieldErrorFromTheGridAndTheMainButton() {
        ownringtone_english maker = start(ownringtone_english.class);
        idle(700);
        cell(maker, 0);
        // An empty result makes the PLAY cell set the field error and start nothing.
        assertNull(shadowOf(maker).getNextStartedActivity());
        assertEquals("TYPE SOMETHING HERE", maker.editTextResult.getError().toString());
        // The error is cleared first so the next assertion proves the main button sets it again by
        // itself.
        maker.editTextResult.setError(null);
        maker.mainbuttontext.performClick();
        assertNull(nextStarted());
        assertEquals("TYPE SOMETHING HERE", maker.editTextResult.getError().toString());
    }
}
