/*
 * Row button listener with two actions chosen by kind. Kind 0 shares the row's file as a
 * FileProvider content Uri in a SEND intent. Any other kind makes the file the default phone
 * ringtone. The file is taken from the controller's files list at the holder's current binding
 * position, read at click time. Setting a ringtone first checks the write-settings permission on
 * SDK 23 and later, then registers the file with MediaStore in one of three SDK-specific ways, and
 * posts a RingtoneSetRunnable one second later.
 */
package app.ringtone.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class RingtoneClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final RingtoneListController controller;

    public RingtoneClickListener(RingtoneListController ringtoneListController, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.controller = ringtoneListController;
        this.holder = holder;
    }

    private void share() {
        RingtoneListController ringtoneListController = this.controller;
        // getBindingAdapterPosition is read at click time, so the file matches where the row is
        // now; it returns RecyclerView.NO_POSITION (-1) for an unbound holder.
        File file = (File) ringtoneListController.files.get(this.holder.getBindingAdapterPosition());
        // The dialog is created once and kept on the controller, so later shares reuse it.
        if (ringtoneListController.progressDialog == null) {
            ringtoneListController.progressDialog = new ProgressDialog(ringtoneListController.context);
            ringtoneListController.progressDialog.setMessage("loading...");
            ringtoneListController.progressDialog.setCancelable(false);
        }
        ringtoneListController.progressDialog.show();
        try {
            if (file.exists()) {
                Intent intent = new Intent("android.intent.action.SEND");
                // The authority is the package name plus ".fileprovider"; a FileProvider must be
                // declared with that authority, otherwise getUriForFile throws
                // IllegalArgumentException, which the catch below logs.
                Uri uri = FileProvider.getUriForFile(ringtoneListController.context, ringtoneListController.context.getPackageName() + ".fileprovider", file);
                intent.setDataAndType(uri, "audio/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setFlags(3);
                ringtoneListController.context.startActivity(intent);
            } else {
                Toast.makeText(ringtoneListController.context, "file not exists", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure, including ActivityNotFoundException when no app handles the intent, is
            // only logged; the dialog is still dismissed afterwards.
            Log.d("logmeta", e.toString());
        }
        // startActivity returns at once, so the dialog is shown and cancelled within this same
        // call.
        Dialog dialog = ringtoneListController.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            ringtoneListController.progressDialog.cancel();
        }
        TrackerHelper.getInstance().incrementShowCount();
    }

    private void setAsRingtone() {
        RingtoneListController ringtoneListController = this.controller;
        // Counted before the permission check, so an attempt stopped by the permission dialog is
        // counted too.
        TrackerHelper.getInstance().incrementShowCount();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            // Without the permission, a dialog whose Allow button opens the settings screen is
            // shown and the method returns; the user must tap again after granting.
            if (!Settings.System.canWrite(ringtoneListController.context)) {
                new AlertDialog.Builder(ringtoneListController.context).setTitle("Permission Required").setMessage("Allow system setting permission for this app to set ringtone.").setPositiveButton("Allow", new PermissionDialogListener(ringtoneListController, 0)).setNegativeButton("Cancel", new CancelDialogListener(1)).create().show();
                return;
            }
        }
        final File file = (File) ringtoneListController.files.get(this.holder.getBindingAdapterPosition());
        // The controller's context must be a SavedRingtones activity, or the cast throws; unlike
        // share, this progress dialog is kept on the activity.
        final SavedRingtones activity = (SavedRingtones) ringtoneListController.context;
        boolean ringtoneSet = false;
        if (activity.progressDialog == null) {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            activity.progressDialog = progressDialog;
            progressDialog.setMessage("loading...");
            activity.progressDialog.setCancelable(false);
        }
        activity.progressDialog.show();
        ProgressDialog progressDialog2 = activity.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.setMessage("Setting ringtone...");
        }
        Log.d("textlogs", "setting");
        // These three values are used on every SDK branch; each branch then adds its own way of
        // locating the audio.
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", file.getName());
        contentValues.put("mime_type", "audio/mpeg");
        contentValues.put("is_ringtone", Boolean.TRUE);
        // On SDK 29 (Q) and later the file is copied into a new MediaStore entry rather than
        // referenced by path: insert a row, write the bytes into it, then set that entry's Uri as
        // the default ringtone.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Log.d("textlogs", "version grater 29");
            // The timestamp keeps each display name distinct, e.g. millis 12345 gives
            // "nameringotne12345.wav".
            contentValues.put("_display_name", "nameringotne" + System.currentTimeMillis() + ".wav");
            Uri insert = null;
            try {
                // A failed insert leaves insert null, which skips the copy and keeps ringtoneSet
                // false.
                insert = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e) {
            }
            if (insert != null) {
                try {
                    OutputStream openOutputStream = activity.getContentResolver().openOutputStream(insert);
                    boolean written = false;
                    try {
                        // The whole file is held in memory in one array of file.length() bytes.
                        int length = (int) file.length();
                        byte[] bytes = new byte[length];
                        try {
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                            bufferedInputStream.read(bytes, 0, length);
                            bufferedInputStream.close();
                            openOutputStream.write(bytes);
                            openOutputStream.close();
                            openOutputStream.flush();
                            written = true;
                        } catch (IOException e2) {
                        }
                        // The default ringtone is switched only after the copy finished without an
                        // IOException.
                        if (written) {
                            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, insert);
                        }
                    } catch (Throwable th) {
                        if (openOutputStream != null) {
                            try {
                                openOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (openOutputStream != null) {
                        openOutputStream.close();
                    }
                    // ringtoneSet reports success to the result runnable posted below.
                    if (written) {
                        ringtoneSet = true;
                    }
                } catch (Exception e3) {
                }
            }
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            Log.d("textlogs", "version greater 23");
            // On SDK 23 to 28 the entry points at the existing file through its absolute path in
            // _data instead of copying the bytes.
            contentValues.put("_data", file.getAbsolutePath());
            Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            try {
                // Any exception from the insert or the ringtone update is logged and leaves
                // ringtoneSet false.
                RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, activity.getContentResolver().insert(contentUriForPath, contentValues));
                ringtoneSet = true;
            } catch (Exception e4) {
                Log.d("textlogs", "23 error " + e4.toString());
            }
        } else {
            contentValues.put("_data", file.getAbsolutePath());
            try {
                // Below SDK 23 the file Uri is set as the ringtone before the MediaStore row is
                // inserted; if the insert then throws, ringtoneSet stays false even though the
                // ringtone was already changed.
                RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(file));
                activity.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), contentValues);
                ringtoneSet = true;
            } catch (Exception e5) {
            }
        }
        // new Handler() binds to the calling thread's Looper, which for a click is the main
        // thread; the runnable gets the activity, the success flag and the file.
        new Handler().postDelayed(new RingtoneSetRunnable(activity, ringtoneSet, file, 0), 1000L);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.share();
                break;
            default:
                this.setAsRingtone();
                break;
        }
    }

    public final int kind;
}
