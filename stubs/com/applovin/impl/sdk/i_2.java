// Stand-in for the AppLovin SDK's i_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.sdk;

import android.app.Activity;

public class i_2 {
    public static void d(i_2 target, Activity activity) {
    }
    public static void a(i_2 target, String value) {
    }
}
