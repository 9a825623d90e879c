package com.sylarel.name.ringtone.mp3cutter;

import ui.RingtoneFragment;
import ui.ResultListener;
import ui.TextFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/**
 * Hosts a text fragment first, then swaps in RingtoneFragment when onResult receives 0.
 */
public class final2 extends AppCompatActivity implements ResultListener {

    public FragmentManager fragmentManager;

    @Override
    public final void onResult(int i) {
        if(i == 0){
            // Each replacement is added to the back stack and committed with e(false). Back then
            // returns to the previous fragment.
            a_2 transaction = new a_2(fragmentManager);
            // enter, exit, pop enter and pop exit animations
            transaction.b = R.anim.enter_anim;
            transaction.c = R.anim.exit_anim;
            transaction.d = R.anim.enter_anim;
            transaction.e = R.anim.exit_anim;
            transaction.j(R.id.frag_container, new RingtoneFragment());
            transaction.c(null);
            transaction.e(false);
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.by_name_activity);
        fragmentManager = getSupportFragmentManager();
        a_2 transaction = new a_2(fragmentManager);
        // The fragment receives its text through the "text" argument.
        new TextFragment();
        Fragment fragment = new TextFragment();
        Bundle arguments = new Bundle();
        arguments.putString("text", "ringoignlfa");
        fragment.I(arguments);
        transaction.j(R.id.frag_container, fragment);
        transaction.c(null);
        transaction.e(false);
    }
}
