// Stand-in for the Facebook SDK's per-session event accumulator (Facebook SDK internals, not rebuilt): a list of events.
package com.facebook.appevents;

import com.facebook.internal.c_2;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    private final List<e_2> events = new ArrayList<>();

    public s_2(c_2 identifiers, String anonymousAppDeviceGuid) {
    }

    public synchronized void a(e_2 event) {
        events.add(event);
    }

    public synchronized int c() {
        return events.size();
    }
}
