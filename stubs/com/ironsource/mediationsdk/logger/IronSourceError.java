// Stand-in for the ironSource SDK's IronSourceError (ad SDK, not rebuilt): a failure with its message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String errorMessage;

    /**
     * Takes no error code, unlike ironSource's IronSourceError, which takes one.
     */
    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
