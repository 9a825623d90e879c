// Stand-in for the ironSource SDK's e4 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class e4 {
    public static void b(e4 target, ImpressionDataListener listener, ImpressionData data) {
    }
}
