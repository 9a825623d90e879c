// Stand-in for the Facebook SDK's flush reason enum (Facebook SDK internals, not rebuilt).
package com.facebook.appevents;

public enum o_2 {
    EVENT_THRESHOLD
}
