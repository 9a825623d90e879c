// Stand-in for the ironSource SDK's AdapterNativeAdViewBinder (ad SDK, not rebuilt): a native view binder, no members used.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
