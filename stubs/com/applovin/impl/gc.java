// Stand-in for the AppLovin SDK's gc (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class gc {
    public static void o(boolean flag, MaxAdRequestListener listener, String adUnitId) {
    }
    public static void h(boolean flag, MaxAdRevenueListener listener, MaxAd ad) {
    }
}
