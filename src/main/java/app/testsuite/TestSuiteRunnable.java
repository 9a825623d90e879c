/*
 * Runnable that passes the stored TestSuiteActivity to one of two static TestSuiteActivity
 * methods, chosen by kind: 0 calls c, and any other value calls d.
 */
package app.testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteRunnable implements Runnable {
    public final TestSuiteActivity activity;

    public TestSuiteRunnable(TestSuiteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TestSuiteActivity.c(this.activity);
                return;
            default:
                TestSuiteActivity.d(this.activity);
                return;
        }
    }

    public final int kind;
}
