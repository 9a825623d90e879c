// Stand-in for the Facebook SDK's app events logger (Facebook SDK internals, not rebuilt): logs nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public final class k_2 {
    public k_2(Context context, String applicationId) {
    }

    public void e(String eventName, Double valueToSum, Bundle parameters, boolean isImplicit, UUID sessionId) {
    }
}
