// Stand-in for the Facebook SDK's flush behavior enum (Facebook SDK internals, not rebuilt).
package com.facebook.appevents;

public enum j_2 {
    EXPLICIT_ONLY
}
