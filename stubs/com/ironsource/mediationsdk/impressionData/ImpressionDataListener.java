// Stand-in for the ironSource SDK's ImpressionDataListener (ad SDK, not rebuilt): an impression callback, no members used.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
