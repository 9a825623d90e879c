// Stand-in for Audience Network's AdSettings (ad SDK, not rebuilt): keeps the data processing options.
package com.facebook.ads;

public final class AdSettings {
    private static String[] dataProcessingOptions;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
