/*
 * Runnable whose kind decides what the untyped slots payload, extra and flag hold, with run
 * casting them to match. Kind 0 finishes a save on SavedRingtones: it cancels the progress dialog,
 * then on success shows a ResultFragment with the file name and language if the screen is resumed.
 * On failure it shows an Error toast instead. Kinds 1 to 3 and the default pass the slots to
 * static methods of SDK classes, and a slot of the wrong type throws ClassCastException in run.
 */
package app.ringtone.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.th;
import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;

import java.io.File;

public final class RingtoneSetRunnable implements Runnable{
    public final Object payload;
    public final Object extra;
    public final boolean flag;
    public final int kind;

    /**
     * Always builds kind 4, which run handles in its default branch.
     */
    public RingtoneSetRunnable(AdInfo payload, th extra, boolean flag) {
        kind = 4;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }


    /**
     * The two generic constructors differ only in whether flag or payload comes first.
     */
    public RingtoneSetRunnable(boolean flag, Object payload, Object extra, int kindparam) {
        this.kind = kindparam;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }

    public RingtoneSetRunnable(Object payload, boolean flag, Object extra, int kindparam) {
        this.kind = kindparam;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
    }







    @Override
    public void run() {

        switch (kind){
            case 0:
                SavedRingtones castedActivityInstancetask = (SavedRingtones) payload;
                castedActivityInstancetask.progressDialog.cancel();
                // flag false means the save failed; flag true while the screen is not resumed
                // shows nothing at all.
                if (flag) {

                    // Show the result fragment only while the screen is resumed
                    if (castedActivityInstancetask.isResumed){
                        androidx.fragment.app.FragmentManager ft = castedActivityInstancetask.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = ft.beginTransaction();

                        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out);
                        androidx.fragment.app.Fragment prev = new ResultFragment();

                        String name = ((File)(extra)).getName();

                        // Only language 1 counts as English; 0 or any other value sends false.
                        boolean isEnglish = castedActivityInstancetask.language == 1;

                        androidx.fragment.app.Fragment fr2 = new ResultFragment();
                        Bundle data = new Bundle();
                        data.putString("text",name);
                        data.putBoolean("isenglish",isEnglish);
                        fr2.setArguments(data);
                        transaction.replace(R.id.ringtone_loadingpae_container, fr2);
                        // The back stack entry lets Back undo the replace and restore the
                        // container's previous fragment.
                        transaction.addToBackStack("success");

                        // commit schedules the transaction instead of running it at once, and
                        // throws IllegalStateException if the activity has already saved its
                        // state.
                        transaction.commit();
                    }
                }else
                    Toast.makeText(castedActivityInstancetask, "Error!",
                            Toast.LENGTH_SHORT).show();
                break;

            case 1:


                MaxAdRequestListener l = ((MaxAdRequestListener) payload);
                String adUnitId = (String) extra;
                gc.o(flag, l, adUnitId);

                break;



            case 2:
                MaxAdRevenueListener listener;
                Object adDetails = extra;

                boolean isUpdated = flag;

                listener = (MaxAdRevenueListener) payload;
                gc.h(isUpdated,listener, (MaxAd) adDetails);
                break;

            case 3:
                com.ironsource.sdk.controller.v_2.r_2 castedActivityInstance = (com.ironsource.sdk.controller.v_2.r_2) payload;
                String message = (String) extra;
                com.ironsource.sdk.controller.v_2.r_2.a(castedActivityInstance, flag, message);
                break;

            default:
                // Reached by kind 4 and by any other kind not handled above.
                th controller = (th) extra;

                boolean actionSuccess = flag;

                AdInfo cachedApp = (AdInfo) payload;

                th.j(cachedApp,controller,actionSuccess);
        }




    }
}
