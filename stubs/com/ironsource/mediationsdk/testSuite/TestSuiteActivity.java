// Stand-in for the ironSource SDK's TestSuiteActivity (ad SDK, not rebuilt): its static calls do nothing.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static void c(TestSuiteActivity activity) {
    }
    public static void d(TestSuiteActivity activity) {
    }
}
