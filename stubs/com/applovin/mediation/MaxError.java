// Stand-in for the AppLovin MAX SDK's MaxError (ad SDK, not rebuilt): a load failure with its message.
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    // No waterfall is ever run, so there is none to report.
    public Object getWaterfall() {
        return null;
    }
}
