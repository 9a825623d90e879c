// Stand-in for Audience Network's AdView (ad SDK, not rebuilt): a blank banner view.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    public static void access$001(AdView adView, Configuration configuration) {
        adView.onConfigurationChanged(configuration);
    }
}
