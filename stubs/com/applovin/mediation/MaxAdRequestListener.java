// Stand-in for the AppLovin MAX SDK's MaxAdRequestListener (ad SDK, not rebuilt): an ad request callback, no members used.
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
