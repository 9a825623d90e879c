// Stand-in for the AppLovin SDK's s_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import java.util.List;

public class s_2 {
    public static void e(s_2 target, List<?> values) {
    }
    public static void c(s_2 target, String value) {
    }
    public static void d(s_2 target, GetTopicsRequest request) {
    }
}
