/*
 * Drives finalPage under Robolectric: page() builds it from an intent with the text, locale and
 * English flag, lets queued work run, then ends the text-to-speech start with SUCCESS. The play,
 * save and share clicks are each followed by another initTts call before their results are read,
 * which are the spoken text, the saved file and toast, or the started send intent. The controller
 * field keeps the activity so a test can pause and resume it as a return from another screen.
 */
package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The final page speaks, saves, shares and sets the text, behind its checks. */
public class FinalPageTest extends AppTest {
    private ActivityController<finalPage> controller;

    private finalPage page(String text, int locale) {
        // isenglish is derived from the locale, so locale 1 gives true and locale 0, used for
        // Hindi, gives false.
        Intent intent = new Intent(app, finalPage.class).putExtra("ringtone", text)
                .putExtra("locale", locale).putExtra("isenglish", locale == 1);
        controller = Robolectric.buildActivity(finalPage.class, intent).setup();
        idle(0);
        initTts(TextToSpeech.SUCCESS);
        return controller.get();
    }

    @Test
    public void pageShowsTheTextPlaysSavesAndSharesIt() throws Exception {
        finalPage page = page("Hello Ravi", 1);
        assertEquals("Hello Ravi", ((TextView) page.findViewById(R.id.nm)).getText().toString());

        page.findViewById(R.id.btnPlay).performClick();
        assertEquals("Hello Ravi", shadowOf(initTts(TextToSpeech.SUCCESS)).getLastSpokenText());

        page.findViewById(R.id.btnSave).performClick();
        initTts(TextToSpeech.SUCCESS);
        // The file goes in a language folder under the app's external files directory and is named
        // after the text: locale 1 gives english/ plus the text plus .mp3.
        File saved = new File(app.getExternalFilesDir(null), "english/Hello Ravi.mp3");
        assertTrue(saved.length() > 0);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.btnStop).performClick();
        initTts(TextToSpeech.SUCCESS);
        // The stop button shares the saved file: the started intent must be ACTION_SEND with a
        // content URI from the app's fileprovider authority, and the same URI is repeated as
        // EXTRA_STREAM.
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content", share.getData().getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", share.getData().getAuthority());
        assertEquals(share.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void hindiTextIsSavedInTheHindiFolder() {
        finalPage page = page("Namaste", 0);
        page.findViewById(R.id.btnSave).performClick();
        initTts(TextToSpeech.SUCCESS);
        assertTrue(new File(app.getExternalFilesDir(null), "hindi/Namaste.mp3").exists());
        // The English path must stay absent, so locale 0 writes to the Hindi folder only.
        assertFalse(new File(app.getExternalFilesDir(null), "english/Namaste.mp3").exists());
    }

    @Test
    public void setRingtoneAsksForThePermissionAndThePackageCheckKeepsTheSetClosed() {
        allowWriteSettings(false);
        finalPage page = page("Hello Ravi", 1);
        page.findViewById(R.id.btnSetRingtone).performClick();
        idle(500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Required", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The flag stays set while the user is away in the settings screen, so the resume below
        // knows a set is pending.
        assertTrue(page.isSettingRingtone);

        // back from the settings screen with the grant: the set goes on, up to the package check
        allowWriteSettings(true);
        controller.pause().resume();
        idle(500);
        TextToSpeech tts = initTts(TextToSpeech.SUCCESS);
        assertFalse(page.isSettingRingtone);
        // After the resume the flag is cleared, yet no file is synthesized, no default ringtone is
        // written and the progress helper's dialog is not left showing.
        assertNull(shadowOf(tts).getLastSynthesizeToFile());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(page, RingtoneManager.TYPE_RINGTONE));
        assertFalse(page.progressHelper.delegate instanceof android.app.Dialog && ((android.app.Dialog) page.progressHelper.delegate).isShowing());
    }

    @Test
    public void failedEngineStartShowsAnError() {
        // Built by hand rather than with page() so that the engine start can be ended with ERROR.
        Intent intent = new Intent(app, finalPage.class).putExtra("ringtone", "Hi").putExtra("locale", 1);
        Robolectric.buildActivity(finalPage.class, intent).setup();
        idle(0);
        initTts(TextToSpeech.ERROR);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensTheSavedListOfTheSameLanguage() {
        finalPage page = page("Hello Ravi", 1);
        shadowOf(page).clickMenuItem(R.id.saved_ringtones);
        Intent saved = nextStarted();
        assertEquals(SavedRingtones.class.getName(), saved.getComponent().getClassName());
        // Locale 1 is passed on under a different name, hindiorenglish, with the same value.
        assertEquals(1, saved.getIntExtra("hindiorenglish", -1));
    }
}
