// Stand-in for the ironSource SDK's af (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class af {
    public static void b(af target, IronSourceError error) {
    }
}
