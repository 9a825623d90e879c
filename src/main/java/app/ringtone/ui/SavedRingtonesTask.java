/*
 * Loads and shows the SavedRingtones list by kind. Kind 0 picks the hindi or english folder under
 * the app's external files directory from the intent extra hindiorenglish, creating it if missing.
 * It keeps files longer than 0 bytes and posts the next step to the main looper: ActionRunnable
 * kind 5 with the list, this task with kind 2 when the list is empty, or kind 3 when the folder
 * cannot be listed. Because results go through the main looper, kind 0 may run on a worker thread.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tasks.ActionRunnable;

import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;
import com.sylarel.name.ringtone.mp3cutter.englishRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.hindiRingtoneMaker;

import java.io.File;
import java.util.ArrayList;

public final class SavedRingtonesTask implements Runnable{
    public final SavedRingtones owner;
    public final int kind;
    public SavedRingtonesTask(SavedRingtones owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {

        switch (kind){

            case 0:
                File ringtoneFolder;
                Intent intent = owner.getIntent();
                // A missing extra defaults to 0, so the hindi folder is used.
                if (intent
                        .getIntExtra("hindiorenglish", 0) == 0) {
                    ringtoneFolder = new File(
                            owner.getExternalFilesDir(null) + "/hindi");
                } else {
                    ringtoneFolder = new File(
                            owner.getExternalFilesDir(null) + "/english");
                }
                if (!ringtoneFolder.exists()) {
                    Log.d("extfile", "file not exists");
                    // mkdirs also creates missing parents; its result is ignored.
                    ringtoneFolder.mkdirs();
                } else {
                    Log.d("extfile", "file exists");
                }

                // Collect the non-empty saved files
                if (ringtoneFolder.listFiles() != null) {
                    File[] files1 = ringtoneFolder.listFiles();
                    ArrayList<File> existingFiles = new ArrayList<>();
                    if (files1 == null) {
                        Log.d("extfile", "file null");
                    } else {
                        Log.d("extfile", "file size " + files1.length);
                        for (File f : files1) {
                            // Zero-byte files are skipped: a folder with three files, one of them
                            // empty, yields two entries.
                            if (f.length() > 0) {
                                existingFiles.add(f);
                            }
                        }


                        // Stops without posting when the activity is already destroyed, so no view
                        // work is queued for that screen.
                        if (owner.isDestroyed()) return;
                        if (existingFiles.size() > 0) {
                            new Handler(Looper.getMainLooper()).post(new ActionRunnable(owner, 5, existingFiles));
                        } else {
                            new Handler(Looper.getMainLooper()).post(new SavedRingtonesTask(owner, 2));

                        }
                    }

                } else
                    new Handler(Looper.getMainLooper()).post(new SavedRingtonesTask(owner, 3));


                break;

            case 1:
                // Here only language 1 opens the English maker; every other value opens Hindi.
                owner.startActivity(new Intent(owner,
                        owner.language == 1 ? englishRingtoneMaker.class : hindiRingtoneMaker.class));
                break;

            case 2:
                owner.setContentView(R.layout.activity_nocontent);
                owner.findViewById(R.id.no_content_mainRightimage).setOnClickListener(new NavClickListener(owner,1));
                owner.addAdToLayout();
                owner.isLoading = false;
                break;

            default:
                // Kind 3, reached after a failed listing, gets the layout with no navigation
                // listener or ad.
                owner.setContentView(R.layout.activity_nocontent);
                break;
        }



    }

}
