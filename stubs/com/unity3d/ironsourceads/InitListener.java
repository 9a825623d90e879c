// Stand-in for the Unity ironSource ads SDK's InitListener (ad SDK, not rebuilt): an init callback, no members used.
package com.unity3d.ironsourceads;

public interface InitListener {
}
