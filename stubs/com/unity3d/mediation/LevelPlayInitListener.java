// Stand-in for the Unity LevelPlay SDK's LevelPlayInitListener (ad SDK, not rebuilt): an init callback, no members used.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
