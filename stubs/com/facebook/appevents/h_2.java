// Stand-in for the Facebook SDK's app event queue (Facebook SDK internals, not rebuilt): a flush drops the events.
package com.facebook.appevents;

import app.bridge.TaggedWrapper;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class h_2 {
    public static final TaggedWrapper a = new TaggedWrapper(19);
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static ScheduledFuture<?> c;
    public static final Runnable d = () -> {
        c = null;
        dropEvents();
    };

    public static void d(o_2 reason) {
        dropEvents();
    }

    private static void dropEvents() {
        synchronized (a) {
            ((HashMap<?, ?>) a.delegate).clear();
        }
    }
}
