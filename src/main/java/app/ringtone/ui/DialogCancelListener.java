package app.ringtone.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

// Resets the ad-displayed flag and reopens the main activity/another launch
// intent when a native-ad dialog is dismissed by back or outside-touch.
public final class DialogCancelListener implements  DialogInterface.OnCancelListener  { public final boolean shouldStart = true; public final Intent intent; public final Activity activity; public final boolean finishOnCancel = false;
     /**
      * shouldStart is always true and finishOnCancel always false. Cancelling therefore starts the
      * intent when it is non-null and never finishes the activity.
      */
     public DialogCancelListener(Intent mainIntent, Activity mainActivity) {
         intent = mainIntent;
         activity = mainActivity;
     }
     @Override
        public void onCancel(DialogInterface dialogInterface) {
         NativeAdManager.adDisplayed = false;
         if(shouldStart && intent!= null) activity.startActivity(intent);
         // The dialog reference is cleared before the reload is scheduled with 15000.
         NativeAdManager.dialog = null;
         NativeAdManager.scheduleReload( 15000); ;
         if(finishOnCancel) activity.finish();
           Log.d("customnativeloadlogs", "dialog canceled");
       }

    }
