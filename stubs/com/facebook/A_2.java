// Stand-in for the Facebook SDK's logging-behavior enum (Facebook SDK internals, not rebuilt).
package com.facebook;

public enum A_2 {
    APP_EVENTS
}
