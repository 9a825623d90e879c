// Stand-in for the Facebook SDK's attribution identifier lookup (Facebook SDK internals, not rebuilt).
package com.facebook.appevents;

import android.content.Context;

import com.facebook.internal.c_2;

public final class g {
    public static c_2 l(Context context) {
        return new c_2();
    }
}
