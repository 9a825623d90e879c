// Stand-in for a Facebook SDK callback interface (Facebook SDK internals, not rebuilt).
package com.facebook;

public interface q_2 {
    void a(y_2 result);
}
