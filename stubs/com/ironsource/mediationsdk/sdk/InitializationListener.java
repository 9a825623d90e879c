// Stand-in for the ironSource SDK's InitializationListener (ad SDK, not rebuilt): the init-complete callback IronSource.init takes.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
