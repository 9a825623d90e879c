/*
 * Hindi screen for composing a ringtone phrase, set up the same way as the English one. It uses
 * its own layout, string arrays, Hindi title and ItemSelectionListener. It passes different
 * indexes to the shared grid, text and click listener classes, and posts HindiSaveRingtoneTask
 * with EmojiInitTask(1). updateText joins the chosen prefix, the typed name and the chosen suffix
 * into the result field. There is no openFinalPage here.
 */
package com.sylarel.name.ringtone.mp3cutter;

import app.dispatch.GridItemClickListener;

import app.ringtone.ui.MultiActionClickListener;
import app.ringtone.ui.EmojiInitTask;
import app.ringtone.ui.IconTextAdapter;
import app.ringtone.ui.ItemSelectionListener;
import app.ringtone.ui.HindiSaveRingtoneTask;
import app.ringtone.ui.SwitchingTextWatcher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ownringtonehindi extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public EditText editTextResult;
    public Spinner spinner, spinner2;
    public EditText editText;
    public String[] spin1, spin2;
    public ProgressDialog progressDialog;
    public TextToSpeech textToSpeech;
    public TextView mainbuttontext;
    // Joins the selected prefix, the typed name and the selected suffix into the result field.
    public static void updateText(ownringtonehindi activity) {
        // Precondition: both spinners have a selection, because a position of -1 would index
        // outside the arrays. Example: prefix "A", typed "NAME" and suffix "B" give "A NAME B".
        // Empty text still leaves two spaces between them.
        activity.editTextResult.setText(activity.spin1[activity.spinner.getSelectedItemPosition()] + " " + activity.editText.getText().toString() + " " + activity.spin2[activity.spinner2.getSelectedItemPosition()]);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558437);
        // Nothing checks the action bar for null, so a theme without one throws here rather than
        // at a requireNonNull.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("इच्छा अनुसार रिंगटोन बनाये");
        GridView mainmenu = (GridView) findViewById(2131362116);
        spinner = (Spinner) findViewById(2131362444);
        spinner2 = (Spinner) findViewById(2131361994);
        editText = (EditText) findViewById(2131362233);
        editTextResult = (EditText) findViewById(2131362092);
        // These arrays differ from the English screen's. updateText indexes them by spinner
        // position, so each adapter must use the matching array.
        spin1 = getResources().getStringArray(2130903044);
        spin2 = getResources().getStringArray(2130903043);
        mainbuttontext=(TextView) findViewById(2131362022);
        ArrayAdapter<String> adapterone = new ArrayAdapter<>
                (this, android.R.layout.simple_list_item_1, spin1);
        spinner.setAdapter(adapterone);
        // Index 0 is for the prefix spinner and index 1 for the suffix spinner.
        spinner.setOnItemSelectedListener
                (new ItemSelectionListener(this, 0));
        ArrayAdapter<String> adaptertwo = new ArrayAdapter<>
                (this, android.R.layout.simple_list_item_1, spin2);
        spinner2.setAdapter(adaptertwo);
        spinner2.setOnItemSelectedListener(
                new ItemSelectionListener(this, 1));
        // These arrays are parallel, so label i pairs with icon i and both must stay the same
        // length.
        String[] app_content = {"PLAY", "SET", "SAVE", "SHARE"};
        int[] app_logo = {2131231068, 2131231067, 2131231069, 2131231072};
        mainmenu.setAdapter(new IconTextAdapter(this, app_content, app_logo, DEFAULT_INDEX));
        // The index here is 2, where the English screen passes 1. The text watcher and click
        // listener likewise get 3 and 2.
        mainmenu.setOnItemClickListener(new GridItemClickListener(this, 2));
        // The dialog is only created and given a message here. It is not shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        editText.addTextChangedListener
                (new SwitchingTextWatcher(this, 3));
        mainbuttontext.setOnClickListener
                (new MultiActionClickListener(this, 2));
        // Inputs stay locked until the delayed task enables them.
        spinner.setEnabled(false);
        spinner2.setEnabled(false);
        spinner.setClickable(false);
        spinner2.setClickable(false);
        editText.setClickable(false);
        editText.setEnabled(false);

        // The no-argument Handler binds to the current looper, the main one in onCreate. The 700
        // ms task always runs before the 2000 ms one.
        new Handler().postDelayed(new HindiSaveRingtoneTask(this, 0), 700);
        new Handler().postDelayed(new EmojiInitTask(1), 2000);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689475, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        if (itemId == 2131362195) {
            // The help item opens help. Every item returns the superclass result.
            startActivity(new Intent(this, help.class));
        }
        return super.onOptionsItemSelected(menuItem);

    }
    @Override
    public final boolean onSupportNavigateUp() {
        // The screen finishes first, then the superclass result is returned.
        finish();

        return super.onSupportNavigateUp();
    }
}
