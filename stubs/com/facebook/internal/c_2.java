// Stand-in for the Facebook SDK's attribution identifiers (Facebook SDK internals, not rebuilt).
package com.facebook.internal;

public final class c_2 {
}
