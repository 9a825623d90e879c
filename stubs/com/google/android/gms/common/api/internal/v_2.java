// Stand-in for Google Play services' lifecycle fragment (Play services internals, not rebuilt): its state and saved bundle.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class v_2 {
    public int b;
    public Bundle c;
}
