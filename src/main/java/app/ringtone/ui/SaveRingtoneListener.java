/*
 * Utterance listener attached when the page's text is synthesized to an audio file; it acts
 * according to its index. Index 0 shares the finished file through a FileProvider URI and a send
 * intent. Any other index sets the file as the default ringtone, but only while the page is
 * resumed. From API 29 it copies the file into a new MediaStore audio entry. On API 23 to 28 it
 * points at the file URI directly, and below that it also inserts a MediaStore row. On success it
 * posts RingtoneSetupTask 2 one second later; on error it shows a toast.
 */
package app.ringtone.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.dispatch.TaskRunner;

import com.sylarel.name.ringtone.mp3cutter.finalPage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveRingtoneListener extends UtteranceProgressListener {
   public final finalPage page;
   /**
    * The file that synthesis writes, which this listener then shares or registers as the ringtone.
    */
   public final File outputFile;
   public final int index;

   public void onDone(String utteranceId) {
      switch(this.index) {
      case 0:
         try {
            if (this.outputFile.exists()) {
               Intent shareIntent = new Intent("android.intent.action.SEND");
               // The authority is the package name plus .fileprovider and must match a provider
               // declared for the app. If it does not, getUriForFile throws and the share is
               // skipped without any message.
               shareIntent.setDataAndType(FileProvider.getUriForFile(this.page, this.page.getPackageName() + ".fileprovider", this.outputFile), "audio/mp3");
               // The same content URI is also passed as EXTRA_STREAM, where a send target looks
               // for the attachment.
               shareIntent.putExtra(Intent.EXTRA_STREAM, shareIntent.getData());
               // Flag value 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus
               // FLAG_GRANT_WRITE_URI_PERMISSION (2), which lets the receiving app open the
               // content URI.
               shareIntent.setFlags(3);
               this.page.startActivity(shareIntent);
            } else {
               Toast.makeText(this.page.getApplicationContext(), "file not exists", Toast.LENGTH_SHORT).show();
            }
         } catch (Exception e) {
         }

         // The progress is dismissed whether the share started, failed or found no file.
         this.page.dismissProgress();
         break;
      default:
         // If the page is no longer resumed, the ringtone is not set and only the progress is
         // dismissed.
         if (!this.page.isResumed) {
            this.page.dismissProgress();
         } else {
            // Leaving this block early means setting the ringtone failed
            setRingtone: {
               Log.d("textlogs", "setting");
               ContentValues values = new ContentValues();
               values.put("title", this.outputFile.getName());
               values.put("mime_type", "audio/mpeg");
               // Marks the entry as a ringtone.
               values.put("is_ringtone", true);
               int sdk = Build.VERSION.SDK_INT;
               if (sdk >= Build.VERSION_CODES.Q) {
                  Log.d("textlogs", "version grater 29");
                  // The display name includes the current time in milliseconds, for example
                  // nameringotne12345.wav, so each save creates a new entry.
                  String name = "nameringotne" + System.currentTimeMillis() + ".wav";
                  values.put("_display_name", name);
                  Uri newUri = null;

                  try {
                     newUri = this.page.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                  } catch (Exception e) {
                  }

                  // A null URI, whether returned by insert or left because insert threw, takes the
                  // failure path.
                  if (newUri == null) {
                     break setRingtone;
                  }

                  try (OutputStream out = this.page.getContentResolver().openOutputStream(newUri)) {
                     // The whole file is held in memory in one array sized by the file's length.
                     int length = (int)this.outputFile.length();
                     byte[] bytes = new byte[length];

                     try {
                        BufferedInputStream in = new BufferedInputStream(new FileInputStream(this.outputFile));
                        in.read(bytes, 0, length);
                        in.close();
                        out.write(bytes);
                        out.close();
                        out.flush();
                     } catch (IOException e) {
                        break setRingtone;
                     }

                     // This needs WRITE_SETTINGS, which FinalPageTask checks before synthesis starts.
                     RingtoneManager.setActualDefaultRingtoneUri(this.page, RingtoneManager.TYPE_RINGTONE, newUri);
                  } catch (Exception e) {
                     break setRingtone;
                  }
               } else if (sdk >= Build.VERSION_CODES.M) {
                  Log.d("textlogs", "version greater 23");
                  String path = this.outputFile.getAbsolutePath();
                  values.put("_data", path);
                  MediaStore.Audio.Media.getContentUriForPath(this.outputFile.getAbsolutePath());

                  try {
                     Uri fileUri = Uri.fromFile(this.outputFile);
                     // On API 23 to 28 the ringtone points straight at the file URI, and no
                     // MediaStore row is inserted.
                     RingtoneManager.setActualDefaultRingtoneUri(this.page, RingtoneManager.TYPE_RINGTONE, fileUri);
                  } catch (Exception e) {
                     Log.d("textlogs", "23 error " + e.toString());
                     break setRingtone;
                  }
               } else {
                  String path = this.outputFile.getAbsolutePath();
                  values.put("_data", path);
                  MediaStore.Audio.Media.getContentUriForPath(this.outputFile.getAbsolutePath());

                  try {
                     Uri fileUri = Uri.fromFile(this.outputFile);
                     RingtoneManager.setActualDefaultRingtoneUri(this.page, RingtoneManager.TYPE_RINGTONE, fileUri);
                     // Below API 23 a MediaStore row holding the file path in _data is inserted
                     // after the ringtone is set.
                     this.page.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(this.outputFile.getAbsolutePath()), values);
                  } catch (Exception e) {
                     break setRingtone;
                  }
               }

               // On success state is reset to 0, and any pending delayed action is removed so that
               // only this RingtoneSetupTask 2 stays queued.
               this.page.state = 0;
               if (this.page.handler != null) {
                  this.page.handler.removeCallbacks(this.page.pendingAction);
               }

               // A new main-looper handler runs RingtoneSetupTask 2 after 1000 ms. Returning here
               // skips the dismissProgress call below.
               this.page.handler = new Handler(Looper.getMainLooper());
               this.page.pendingAction = new RingtoneSetupTask(this.page, 2);
               this.page.handler.postDelayed(this.page.pendingAction, 1000L);
               return;
            }

            // Every failure path ends here: the progress is closed and no message is shown.
            this.page.dismissProgress();
         }
      }

   }

   public void onStart(String data) {
      switch(this.index) {
      case 0:
         break;
      default:
         Log.d("textlogs", "save start");
         break;
      }
   }

   public void onError(String utteranceId) {
      switch(this.index) {
      // For index 0 the error is handled on the main thread by posting TaskRunner 2 with this
      // listener.
      case 0:
         (new Handler(Looper.getMainLooper())).post(new TaskRunner(this, 2));
         break;
      default:
         // For locale 0 the message depends on connectivity. A connected active network gets the
         // generic retry text; otherwise the user is asked to turn on the internet. Other locales
         // always get the generic text.
         if (page.getIntent().getIntExtra("locale", 0) == 0) {
            ConnectivityManager connectivityManager = (ConnectivityManager)this.page.getSystemService("connectivity");
            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
               Toast.makeText(this.page.getApplicationContext(), "Error! try again", Toast.LENGTH_SHORT).show();
            } else {
               Toast.makeText(this.page.getApplicationContext(), "Turn on Internet and try again", Toast.LENGTH_SHORT).show();
            }
         } else {
            Toast.makeText(this.page.getApplicationContext(), "Error! try again", Toast.LENGTH_SHORT).show();
         }

         this.page.dismissProgress();
      }

   }
   public SaveRingtoneListener(finalPage page, File outputFile, int index) {
      this.index = index;
      this.page = page;
      this.outputFile = outputFile;
   }
}
