// Stand-in for Audience Network's ad component view API (ad SDK, not rebuilt): a marker interface.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
