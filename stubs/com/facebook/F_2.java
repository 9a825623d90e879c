// Stand-in for the Facebook SDK's user setting holder (Facebook SDK internals, not rebuilt): a value and its time.
package com.facebook;

public final class F_2 {
    public Boolean c;
    public long d;
}
