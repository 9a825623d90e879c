// Stand-in for the AppLovin SDK's a_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void n(a_2 view, String first, String second) {
    }
    public static void o(a_2 view, AppLovinAd ad) {
    }
    public static void a(a_2 view, MotionEvent event) {
    }
    public static void u(a_2 view, WebView webView) {
    }
}
