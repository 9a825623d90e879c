package com.sylarel.name.ringtone.mp3cutter;

import app.ringtone.ui.ResultFragment;
import app.ringtone.ui.ProgressListener;
import app.ringtone.ui.MessageFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Hosts a text fragment first, then swaps in ResultFragment when onProgress receives 0.
 */
public class final2 extends AppCompatActivity implements ProgressListener {

    public FragmentManager fragmentManager;

    @Override
    public final void onProgress(int code) {
        if(code == 0){
            // Each replacement is added to the back stack and committed. Back then returns to the
            // previous fragment.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // enter, exit, pop enter and pop exit animations
            transaction.setCustomAnimations(R.anim.enter_anim, R.anim.exit_anim, R.anim.enter_anim, R.anim.exit_anim);
            transaction.replace(R.id.frag_container, new ResultFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.by_name_activity);
        fragmentManager = getSupportFragmentManager();
        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState != null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment receives its text through the "text" argument. It is the first screen, so
        // it is not put on the back stack and back closes the activity.
        Fragment fragment = new MessageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("text", "ringoignlfa");
        fragment.setArguments(arguments);
        transaction.replace(R.id.frag_container, fragment);
        transaction.commit();
    }
}
