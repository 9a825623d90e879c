/*
 * Checks the smaller screens: both help activities show a 23-row FAQ list with a banner ad view
 * first in adLayout, and the thanks page finishes itself after 1000 ms. final2 swaps fragments in
 * frag_container through its back stack and keeps one fragment after recreation. MainActivity2
 * logs under the ramlogs tag on the main looper until it is destroyed.
 */
package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ui.MessageFragment;
import app.ringtone.ui.ResultFragment;
import app.ringtone.ui.SingleLineViewHolder;
import app.ringtone.ui.TwoLineViewHolder;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Help pages, thanks page, the fragment host and the log screen. */
public class ScreensTest extends AppTest {

    /**
     * Position 0 is a one-line header and position 1 a two-line step; types 0 at position 7 and 1
     * at position 8 show a header starting the next section.
     */
    private static void assertHelpList(android.app.Activity page, String firstHeader) {
        RecyclerView faq = page.findViewById(R.id.faqr);
        assertEquals(23, faq.getAdapter().getItemCount());
        RecyclerView.ViewHolder header = faq.findViewHolderForAdapterPosition(0);
        assertTrue(header instanceof SingleLineViewHolder);
        assertEquals(firstHeader, ((SingleLineViewHolder) header).textView.getText().toString());
        assertTrue(faq.findViewHolderForAdapterPosition(1) instanceof TwoLineViewHolder);
        assertEquals(0, faq.getAdapter().getItemViewType(7));
        assertEquals(1, faq.getAdapter().getItemViewType(8));
        assertTrue(((LinearLayout) page.findViewById(R.id.adLayout)).getChildAt(0) instanceof MaxAdView);
    }

    @Test
    public void helpPagesShowTheirFaqListsAndABannerAndUpClosesThem() {
        help english = start(help.class);
        assertHelpList(english, "How to create name ringtone?");
        TwoLineViewHolder step = (TwoLineViewHolder) ((RecyclerView) english.findViewById(R.id.faqr)).findViewHolderForAdapterPosition(1);
        assertEquals("Step 1.", step.titleView.getText().toString());
        assertEquals("Open the app.", step.subtitleView.getText().toString());
        english.onSupportNavigateUp();
        assertTrue(english.isFinishing());

        hindihelp hindi = start(hindihelp.class);
        idle(1);
        assertHelpList(hindi, " नाम का रिंगटोन कैसे बनाए?");
    }

    @Test
    public void thanksPageClosesItselfAfterOneSecond() {
        thankspage thanks = start(thankspage.class);
        // 900 ms is not enough and 100 ms more reaches the 1000 ms delay, so the finish lands at
        // one second.
        idle(900);
        assertFalse(thanks.isFinishing());
        idle(100);
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void fragmentHostSwapsInTheResultFragmentOnTheBackStack() {
        final2 host = start(final2.class);
        Fragment first = host.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        assertTrue(first instanceof MessageFragment);
        assertEquals("ringoignlfa", ((TextView) first.getView().findViewById(R.id.nm)).getText().toString());

        // onProgress(0) brings in the ResultFragment on the back stack, so popping the stack
        // returns to the MessageFragment.
        host.onProgress(0);
        idle(1000);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof ResultFragment);
        host.getSupportFragmentManager().popBackStack();
        idle(1000);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof MessageFragment);
    }

    @Test
    public void fragmentHostKeepsOneFirstScreenOnRotationAndBackThereCloses() {
        // recreate() stands for a rotation; one fragment and an empty back stack show that the
        // first screen is not added twice, so back then finishes the host.
        ActivityController<final2> controller = Robolectric.buildActivity(final2.class).setup().recreate();
        idle(0);
        final2 host = controller.get();
        assertEquals(1, host.getSupportFragmentManager().getFragments().size());
        assertEquals(0, host.getSupportFragmentManager().getBackStackEntryCount());
        host.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void logScreenTaskRunsOnTheMainLooperUntilTheActivityIsDestroyed() {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        idle(0);
        // Five seconds of looper time must give at least three ramlogs entries, and twenty more
        // seconds after destroy must add none.
        idle(5000);
        int ticks = ShadowLog.getLogsForTag("ramlogs").size();
        assertTrue(ticks >= 3);
        controller.pause().stop().destroy();
        idle(20000);
        assertEquals(ticks, ShadowLog.getLogsForTag("ramlogs").size());
    }
}
