// Stand-in for the Facebook SDK's key/value serializer interface (Facebook SDK internals, not rebuilt).
package com.facebook;

public interface s_2 {
    void q(String key, String value);
}
