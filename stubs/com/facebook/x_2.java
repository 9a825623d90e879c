// Stand-in for the Facebook SDK's request batch (Facebook SDK internals, not rebuilt): a list of entries.
package com.facebook;

import java.util.ArrayList;

public final class x_2 {
    public final ArrayList<Object> d = new ArrayList<>();
}
