/*
 * Opens MainActivity as a returning user and lets 2.1 seconds of app time pass so the splash gives
 * way to the menu, then checks the menu's 11 positions: headers at 0, 3, 6 and 9, item rows
 * between them and a footer at 10. The controller is kept so tests can pause and resume the
 * activity; a resume takes the saved-file counts again, which changes the adapter's new counts and
 * the row badges. One test runs CountUpdateTask directly to show that counts apply only while the
 * activity is resumed.
 */
package com.sylarel.name.ringtone.mp3cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ui.CountUpdateTask;
import app.ringtone.ui.GridViewHolder;
import app.ringtone.ui.RingtoneMenuAdapter;
import app.ringtone.ui.RingtoneViewHolder;

import com.applovin.sdk.AppLovinSdk;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home menu after the splash, its rows, footer, options menu and "new" badges. */
public class HomeMenuTest extends AppTest {
    private ActivityController<MainActivity> controller;

    private MainActivity home() {
        returningUser();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // 2100 ms of app time lets the splash delay pass before the menu is read.
        idle(2100);
        return controller.get();
    }

    @Test
    public void afterTheSplashEachItemRowOpensItsScreen() {
        AppLovinSdk.failLoads = true; // no native ad, so no popup comes before a screen
        MainActivity home = home();
        RecyclerView menu = home.findViewById(R.id.rv_main_menu);
        // 11 rows: four headers, six items and the footer.
        assertEquals(11, menu.getAdapter().getItemCount());

        menuRow(home, 2).itemView.performClick();
        assertEquals(englishRingtoneMaker.class.getName(), nextStarted().getComponent().getClassName());
        menuRow(home, 5).itemView.performClick();
        Intent saved = nextStarted();
        assertEquals(SavedRingtones.class.getName(), saved.getComponent().getClassName());
        assertEquals(1, saved.getIntExtra("hindiorenglish", -1));
        menuRow(home, 7).itemView.performClick();
        assertEquals(hindihelp.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void headersAndFooterSpanTwoColumnsAndItemsOne() {
        MainActivity home = home();
        RecyclerView menu = home.findViewById(R.id.rv_main_menu);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) menu.getLayoutManager()).getSpanSizeLookup();
        RecyclerView.Adapter adapter = menu.getAdapter();
        for (int position : new int[] {0, 3, 6, 9}) {
            // View type 3 is a header, 2 the footer and 1 an item; headers and footer take both
            // columns of the two-column grid, and items take one.
            assertEquals(3, adapter.getItemViewType(position));
            assertEquals(2, spans.getSpanSize(position));
        }
        assertEquals(2, adapter.getItemViewType(10));
        assertEquals(2, spans.getSpanSize(10));
        for (int position : new int[] {1, 2, 4, 5, 7, 8}) {
            assertEquals(1, adapter.getItemViewType(position));
            assertEquals(1, spans.getSpanSize(position));
        }
    }

    @Test
    public void footerSharesTheAppAndOpensThePrivacyPolicy() {
        MainActivity home = home();
        GridView footer = ((GridViewHolder) menuRow(home, 10)).gridView;
        assertEquals(3, footer.getAdapter().getCount());

        footer.performItemClick(null, 0, 0);
        // The footer's first cell shares the app; the send intent arrives wrapped as EXTRA_INTENT
        // of the started intent, and its text ends with the package name.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));

        footer.performItemClick(null, 2, 2);
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().endsWith("privacy-policy.html"));
    }

    @Test
    public void optionsMenuOpensHelpAndExits() {
        MainActivity home = home();
        shadowOf(home).clickMenuItem(R.id.menu_help);
        assertEquals(help.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.menu_exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void savedRowsShowHowManyFilesWereMadeSinceTheMenuWasBuilt() throws Exception {
        MainActivity home = home();
        // Both files are made after the menu was built, so the next resume counts two new Hindi
        // files.
        savedFile("hindi", "a.mp3");
        savedFile("hindi", "b.mp3");
        controller.pause().resume();
        RingtoneMenuAdapter adapter = home.menuAdapter;
        // The count arrives asynchronously, so the loop polls up to 200 times, 10 ms apart,
        // running main-looper work on each pass until it reaches 2.
        for (int i = 0; i < 200 && adapter.firstNewCount != 2; i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertEquals(2, adapter.firstNewCount);
        // No English files were added, so the second count stays 0 and only row 4, the Hindi saved
        // row, shows the badge "2 new".
        assertEquals(0, adapter.secondNewCount);
        RingtoneViewHolder hindiSaved = (RingtoneViewHolder) menuRow(home, 4);
        assertEquals("2 new", hindiSaved.badge.getText().toString());
        assertEquals(View.VISIBLE, hindiSaved.badge.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void aRecycledRowDropsTheBadgeItShowedOnRowFour() throws Exception {
        MainActivity home = home();
        RecyclerView menu = home.findViewById(R.id.rv_main_menu);
        for (int n = 1; n <= 2; n++) { // the second count change sends the row's old holder to the pool
            savedFile("hindi", n + ".mp3");
            controller.pause().resume();
            int count = n;
            await(() -> home.menuAdapter.firstNewCount == count);
            idle(1000);
        }
        // Sixty scrolls of 50 px move 3000 px in all; after each one, every visible item row
        // except position 4 must have its badge GONE.
        for (int step = 0; step < 60; step++) {
            menu.scrollBy(0, 50);
            idle(0);
            for (int i = 0; i < menu.getChildCount(); i++) {
                RecyclerView.ViewHolder row = menu.getChildViewHolder(menu.getChildAt(i));
                if (row instanceof RingtoneViewHolder && row.getBindingAdapterPosition() != 4)
                    assertEquals(View.GONE, ((RingtoneViewHolder) row).badge.getVisibility());
            }
        }
    }

    @Test
    public void badgeFollowsFilesAddedAndRemovedOnlyWhileResumed() {
        MainActivity home = home();
        RingtoneMenuAdapter adapter = home.menuAdapter;
        // Seeded counts of 3 and 2 make the task's 5 and 1 read as 2 new Hindi files and 1 English
        // file removed, kept as firstNewCount 2 and secondNewCount -1.
        home.hindiCount = 3;
        home.englishCount = 2;
        new CountUpdateTask(home, 5, 1).run();
        assertEquals(2, adapter.firstNewCount);
        assertEquals(-1, adapter.secondNewCount);
        assertEquals(5, home.hindiCount);

        // Once paused the task changes nothing: 9 and 9 are ignored and the stored Hindi count
        // stays 5.
        controller.pause();
        new CountUpdateTask(home, 9, 9).run();
        assertEquals(2, adapter.firstNewCount);
        assertEquals(5, home.hindiCount);
    }
}
