/*
 * Result screen shown after a ringtone is made. It takes its host from the context as a
 * ProgressListener and wires the download and reset buttons to report back to it. Arguments supply
 * the ringtone name and switch to Hindi labels when isenglish is false. The banner area shows a
 * cached native ad view when AppIdProvider reports one loaded. Otherwise it shows an interstitial
 * if TrackerHelper has one ready.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;

import app.focus.FocusRunnable;
import app.tasks.AppIdProvider;

public class ResultFragment extends Fragment {

    /**
     * Set in onCreate and read by OptionClickListener on each click.
     */
    public ProgressListener host;

    // Uses the host context as the progress listener.
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // Whatever getContext() returns must implement ProgressListener, or this cast throws
        // ClassCastException.
        this.host = (ProgressListener) getContext();
    }

    // Inflates the result layout.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_result, container, false);
    }

    // Binds the result views and the cached banner ad.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageView) view.findViewById(R.id.idcheck)).startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.bounce_in));
        (view.findViewById(R.id.download)).setOnClickListener(new OptionClickListener(this, 0));
        // Inside SavedRingtones the reset row is hidden and gets no listener. Elsewhere reset
        // reports 1, while download always reports 0.
        if (this.getActivity() != null && this.getActivity() instanceof SavedRingtones) {
            view.findViewById(R.id.reset_layout).setVisibility(View.GONE);
        } else {
            (view.findViewById(R.id.reset)).setOnClickListener(new OptionClickListener(this, 1));
        }

        // Without arguments, the name and the default labels are left unchanged.
        if (this.getArguments() != null) {
            ((TextView) view.findViewById(R.id.rington_name)).setText(this.getArguments().getString("text"));
            // getBoolean returns false for a missing key, so arguments without isenglish get the
            // Hindi labels.
            if (!this.getArguments().getBoolean("isenglish")) {
                ((TextView) view.findViewById(R.id.created_rington_txt)).setText("रिंगटोन सेट हुआ!");
                ((TextView) view.findViewById(R.id.download_text)).setText("नया बनाए");
            }
        }

        (view.findViewById(R.id.more_app)).setOnClickListener(new NoOpClickListener(2));

        ViewGroup bannerContainer = (FrameLayout) view.findViewById(R.id.bannercontainer);

        if (AppIdProvider.adLoaded) {
            View cachedAdView = AppIdProvider.nativeAdView;
            // A view can have only one parent, so the cached ad is detached first, or addView
            // would throw IllegalStateException. removeAllViews also clears any other children of
            // that old container.
            if (cachedAdView != null && cachedAdView.getParent() != null)((ViewGroup) cachedAdView.getParent()).removeAllViews();

            if (cachedAdView != null) {
                bannerContainer.removeAllViews();
                view.findViewById(R.id.frame).setVisibility(View.VISIBLE);
                bannerContainer.addView(AppIdProvider.nativeAdView);
                // FocusRunnable with index 7 runs one second after the ad is attached.
                new Handler().postDelayed(new FocusRunnable(this, 7), 1000);
            }
        } else {
            // showAd gets a null intent, so if the interstitial turns out not to be ready, no
            // activity is started.
            if (TrackerHelper.getInstance().isAdReady() && this.getActivity() != null) {
                if (TrackerHelper.getInstance().ready) TrackerHelper.getInstance().showAd((Intent) null, this.getActivity());
            }
        }
    }

}
