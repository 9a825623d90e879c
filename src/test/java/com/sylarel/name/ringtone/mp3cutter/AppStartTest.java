/*
 * Checks the first-run flow that hangs on the "firsttime" preference. On a fresh install the
 * launcher hands over to StartActivity, which shows the consent text and a Start button. Start
 * clears the flag and opens home. Once the flag is cleared, StartActivity only shows a progress
 * bar and opens home after about one second.
 */
package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Consent on the first run, then straight to the home screen. */
public class AppStartTest extends AppTest {

    @Test
    public void freshInstallLauncherShowsTheConsentScreen() {
        // No returningUser call here, so the preference is unset and counts as a first run.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        Intent next = nextStarted();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

        StartActivity consent = start(StartActivity.class, next);
        TextView policy = consent.findViewById(R.id.privacy_policy);
        assertEquals("By clicking start you are agree to our privacy policy.", policy.getText().toString());
        Spanned text = (Spanned) policy.getText();
        // The policy text carries a URLSpan over exactly "privacy policy" and a
        // ForegroundColorSpan in red; the first span of each kind is the one checked.
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        assertEquals("privacy policy", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        assertEquals(Color.RED, text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals("Start", ((TextView) consent.findViewById(R.id.start)).getText().toString());
    }

    @Test
    public void startEndsTheFirstRunAndOpensHomeAndTheNextLaunchGoesStraightHome() {
        StartActivity consent = start(StartActivity.class);
        consent.findViewById(R.id.start).performClick();

        // The flag is read with true as its default, so the assertion passes only if Start
        // actually wrote false.
        assertFalse(app.getSharedPreferences("firsttime", 0).getBoolean("firsttime", true));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(consent.isFinishing());

        MainActivity home = start(MainActivity.class);
        assertFalse(home.isFinishing());
        // A launch after Start stays on home and starts no other activity.
        assertNull(nextStarted());
    }

    @Test
    public void startScreenAfterTheFirstRunShowsLoadingThenHomeAfterOneSecond() {
        returningUser();
        StartActivity loading = start(StartActivity.class);
        assertNull(loading.findViewById(R.id.privacy_policy));
        assertNotNull(findProgressBar((android.view.ViewGroup) loading.findViewById(android.R.id.content)));
        // At 900 ms nothing has started; by 1100 ms home has opened, which places the delay
        // between the two.
        idle(900);
        assertNull(nextStarted());
        idle(200);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    /**
     * Depth-first search of the view tree that returns the first ProgressBar found, or null when
     * the tree holds none.
     */
    private static ProgressBar findProgressBar(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ProgressBar) return (ProgressBar) group.getChildAt(i);
            if (group.getChildAt(i) instanceof android.view.ViewGroup) {
                ProgressBar bar = findProgressBar((android.view.ViewGroup) group.getChildAt(i));
                if (bar != null) return bar;
            }
        }
        return null;
    }
}
