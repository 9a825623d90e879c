// Stand-in for Google Play services' support lifecycle fragment (Play services internals, not rebuilt): its state and saved bundle.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class w_2 {
    public int T;
    public Bundle U;
}
