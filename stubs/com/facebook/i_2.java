// Stand-in for the Facebook SDK's exception type (Facebook SDK internals, not rebuilt).
package com.facebook;

public class i_2 extends RuntimeException {
    public i_2(String message, Throwable cause) {
        super(message, cause);
    }
}
