// Stand-in for the Facebook SDK's persisted app events (Facebook SDK internals, not rebuilt): events per key.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

public final class r_2 {
    public final HashMap<AccessTokenAppIdPair, List<e_2>> a = new HashMap<>();
}
