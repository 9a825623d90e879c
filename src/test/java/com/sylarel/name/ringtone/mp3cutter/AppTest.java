/*
 * Base of the app's Robolectric tests. Before each test freshProcess puts the static ad state, the
 * SDK failure switches and FileProvider's path cache back to how a new process starts. Subclasses
 * then build activities with start, advance time with idle or wait on background work with await,
 * and read what the app started through nextStarted. Other helpers prepare preferences, saved
 * files, permissions and the text-to-speech engine that the screens depend on.
 */
package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;

import app.ringtone.ui.NativeAdManager;
import app.ringtone.ui.TrackerHelper;
import app.tasks.AppIdProvider;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.mediationsdk.IronSource;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Shared set-up of the app's tests: the process-wide ad state starts fresh, as in a new process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    /**
     * Static fields keep their values from one test to the next in the same JVM, so each field the
     * ad code relies on is reset here before anything touches it.
     */
    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        TrackerHelper.instance = null;
        NativeAdManager.dialog = null;
        NativeAdManager.activityRef = null;
        NativeAdManager.nativeAd = null;
        NativeAdManager.nativeAdLoader = null;
        NativeAdManager.loadingInProgress = false;
        NativeAdManager.adDisplayed = false;
        AppIdProvider.activityRef = null;
        AppIdProvider.adLoaded = false;
        AppIdProvider.nativeAdView = null;
        AppLovinSdk.failLoads = false;
        IronSource.failLoads = false;
        // FileProvider keeps the paths of the first context it served; each test has new folders
        try {
            // sCache is private to FileProvider, so it is reached by reflection; a reflection
            // failure becomes an AssertionError, which fails the test during set-up.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * commit writes synchronously, so the activity built next already reads firsttime as false.
     */
    protected void returningUser() {
        app.getSharedPreferences("firsttime", 0).edit().putBoolean("firsttime", false).commit();
    }

    /**
     * setup runs the activity up to resumed, and idle(0) then runs the main-looper tasks that are
     * already due.
     */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    /**
     * Advances the main looper's clock by ms and runs every task that comes due within it.
     */
    protected static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Waits for the app's background work, running the main looper meanwhile. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of a 10 ms sleep, about 3 s, pumping the looper each round so that
        // results posted back by background work are delivered.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A row of the home menu, scrolled into view. */
    protected static RecyclerView.ViewHolder menuRow(MainActivity home, int position) {
        RecyclerView menu = home.findViewById(R.id.rv_main_menu);
        // The holder only exists once its row has been laid out, so the row is scrolled to and the
        // looper run before the lookup; it is null otherwise.
        menu.scrollToPosition(position);
        idle(0);
        return menu.findViewHolderForAdapterPosition(position);
    }

    /** The engine's init, which the TextToSpeech shadow leaves to the test; syntheses then complete. */
    protected static TextToSpeech initTts(int status) {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The synthesis result is set before onInit runs, so that syntheses started from onInit
        // already complete with SUCCESS.
        shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        shadowOf(tts).getOnInitListener().onInit(status);
        idle(0);
        return tts;
    }

    /** The user's "modify system settings" grant for the app. */
    protected void allowWriteSettings(boolean allowed) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    protected Intent nextStarted() {
        // Takes the next queued started intent off the list, so each call returns a later one, and
        // null once none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The phone's default ringtone is a media row with this title, flagged as a ringtone and holding these bytes. */
    protected void assertRingtoneRow(Uri ringtone, String title, byte[] bytes) throws Exception {
        assertNotNull(ringtone);
        try (Cursor row = app.getContentResolver().query(ringtone, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(title, row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)));
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.IS_RINGTONE)));
        }
        try (InputStream in = app.getContentResolver().openInputStream(ringtone)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    protected File savedFile(String language, String name) throws Exception {
        File folder = new File(app.getExternalFilesDir(null), language);
        folder.mkdirs();
        File file = new File(folder, name);
        // The file holds the bytes of "audio"; only its name and folder matter to the saved list.
        Files.write(file.toPath(), "audio".getBytes());
        return file;
    }
}
