// Stand-in for the Facebook SDK's FacebookSdk holder (Facebook SDK internals, not rebuilt): static flags only.
package com.facebook;

import android.content.Context;

public final class m_2 {
    public static final m_2 a = new m_2();
    public static boolean o;

    private static Context applicationContext;

    public static Context a() {
        return applicationContext;
    }

    public static boolean e(Context context) {
        return false;
    }
}
