// Stand-in for the ironSource SDK's ImpressionData (ad SDK, not rebuilt): impression data, no members used.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
}
