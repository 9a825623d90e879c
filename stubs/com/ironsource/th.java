// Stand-in for the ironSource SDK's th (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import android.app.Activity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class th {
    public static void r(IronSourceError error, AdInfo info, th target) {
    }
    public static void o(th target, String value, Activity activity) {
    }
    public static void j(AdInfo info, th target, boolean flag) {
    }
}
