/*
 * Opens SavedRingtones for one language, 0 for Hindi or 1 for English, through the hindiorenglish
 * extra, and waits for its isLoading flag to drop before reading the list. Files are created in
 * per-language folders before opening, so each test controls what the load finds. Rows are
 * ButtonsViewHolder items whose three buttons play, share and set the file. The tests also cover
 * the permission prompt, the no-content screen, Delete all and Reload, including a reload refused
 * while isLoading is true.
 */
package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ui.ButtonsViewHolder;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The saved list of one language, its rows, the empty state, Delete all and Reload. */
public class SavedRingtonesTest extends AppTest {

    /**
     * The list is filled by a load that finishes later, so reading it before isLoading is false
     * would see the screen before the files are listed.
     */
    private SavedRingtones open(int language) throws InterruptedException {
        SavedRingtones saved = start(SavedRingtones.class, new Intent(app, SavedRingtones.class).putExtra("hindiorenglish", language));
        await(() -> !saved.isLoading);
        return saved;
    }

    private static ButtonsViewHolder row(SavedRingtones saved, int position) {
        RecyclerView list = saved.findViewById(R.id.recyclerView_mp3);
        // Gives null when the position is not laid out; the tests read only row 0.
        return (ButtonsViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsTheLanguagesNonEmptyFilesAndPlaysSharesAndSetsThem() throws Exception {
        File ringtone = savedFile("hindi", "Namaste Ravi.mp3");
        // A zero-length file sits beside the real one and an English file sits in the other
        // folder, so a count of 1 shows that both are left out.
        new File(ringtone.getParentFile(), "empty.mp3").createNewFile();
        savedFile("english", "Hello Ravi.mp3");
        SavedRingtones saved = open(0);
        RecyclerView list = saved.findViewById(R.id.recyclerView_mp3);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Namaste Ravi.mp3", row(saved, 0).title.getText().toString());

        // The shadow player needs media info registered for the file's path, here 1000 ms long,
        // before playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ringtone.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        row(saved, 0).firstButton.performClick();
        assertTrue(saved.adapter.mediaPlayer.isPlaying());

        row(saved, 0).secondButton.performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getPackageName() + ".fileprovider", share.getData().getAuthority());
        assertEquals(share.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));

        allowWriteSettings(true);
        row(saved, 0).thirdButton.performClick();
        // The set is checked through the default ringtone URI, which must lead to a row with the
        // file's name and its bytes.
        assertRingtoneRow(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE), "Namaste Ravi.mp3", "audio".getBytes());
        // After a second of app time, the screen's name field shows the file that was set.
        idle(1000);
        TextView name = saved.findViewById(R.id.rington_name);
        assertEquals("Namaste Ravi.mp3", name.getText().toString());
    }

    @Test
    public void leavingWithBackReleasesTheListsPlayer() throws Exception {
        File ringtone = savedFile("english", "Hello Ravi.mp3");
        ActivityController<SavedRingtones> controller = Robolectric.buildActivity(SavedRingtones.class,
                new Intent(app, SavedRingtones.class).putExtra("hindiorenglish", 1)).setup();
        SavedRingtones saved = controller.get();
        await(() -> !saved.isLoading);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ringtone.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        row(saved, 0).firstButton.performClick();
        MediaPlayer player = saved.adapter.mediaPlayer;
        // Back finishes the activity, and the destroy that follows must leave the player in the
        // END state that a released MediaPlayer reaches.
        saved.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(saved.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void settingWithoutThePermissionAsksForIt() throws Exception {
        savedFile("english", "Hello Ravi.mp3");
        allowWriteSettings(false);
        SavedRingtones saved = open(1);
        row(saved, 0).thirdButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, nextStarted().getAction());
        // Without the grant the set stops at the prompt, so the view holding the set name is never
        // shown.
        assertNull(saved.findViewById(R.id.rington_name));
    }

    @Test
    public void emptyFolderShowsTheNoContentScreenWhoseLinkOpensTheMaker() throws Exception {
        savedFile("hindi", "Namaste.mp3");
        // Only a Hindi file exists, so the English list is empty and the no-content layout
        // replaces the RecyclerView.
        SavedRingtones saved = open(1);
        assertNull(saved.findViewById(R.id.recyclerView_mp3));
        saved.findViewById(R.id.no_content_mainRightimage).performClick();
        assertEquals(englishRingtoneMaker.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deleteAllRemovesOnlyThatLanguagesFiles() throws Exception {
        File hindi = savedFile("hindi", "Namaste.mp3");
        File english = savedFile("english", "Hello.mp3");
        SavedRingtones saved = open(0);
        shadowOf(saved).clickMenuItem(R.id.delete_all);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message names the language, and confirming it removes only the Hindi folder's files
        // while the English file survives.
        assertEquals("Delete all saved hindi ringtones.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertNotNull(saved.findViewById(R.id.no_content_mainRightimage));
        // The file is deleted after the screen swap, so the test waits for it to go.
        await(() -> !hindi.exists());
        assertTrue(english.exists());
    }

    @Test
    public void reloadListsAgainAndASecondReloadWhileOneRunsIsRefused() throws Exception {
        SavedRingtones saved = open(0);
        savedFile("hindi", "Namaste.mp3");
        // With isLoading forced true the reload item returns false and the list is not built, even
        // though a file now exists.
        saved.isLoading = true;
        assertFalse(shadowOf(saved).clickMenuItem(R.id.reload));
        assertNull(saved.findViewById(R.id.recyclerView_mp3));

        saved.isLoading = false;
        shadowOf(saved).clickMenuItem(R.id.reload);
        await(() -> !saved.isLoading);
        assertEquals(1, ((RecyclerView) saved.findViewById(R.id.recyclerView_mp3)).getAdapter().getItemCount());
    }
}
