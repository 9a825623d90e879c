// Stand-in for the ironSource SDK's kh (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import android.app.Activity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class kh {
    public static void k(kh target, String value, Activity activity) {
    }
    public static void f(IronSourceError error, AdInfo info, kh target) {
    }
}
