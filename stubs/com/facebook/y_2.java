// Stand-in for a Facebook SDK result value passed to q_2 (Facebook SDK internals, not rebuilt).
package com.facebook;

public final class y_2 {
}
