package app.compat;

import android.os.Build;

/**
 * The running platform's API level.
 */
public final class SdkInfo {
    /**
     * Read once when the class loads and fixed for the process.
     */
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
