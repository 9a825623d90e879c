// Stand-in for the Facebook SDK's app event (Facebook SDK internals, not rebuilt).
package com.facebook.appevents;

public final class e_2 {
}
