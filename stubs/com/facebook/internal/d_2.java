// Stand-in for a Facebook SDK broadcast receiver (Facebook SDK internals, not rebuilt): ignores what it receives.
package com.facebook.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class d_2 extends BroadcastReceiver {
    public d_2(Activity activity, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
