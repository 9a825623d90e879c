// Stand-in for the Unity LevelPlay SDK's LevelPlayInitRequest (ad SDK, not rebuilt): an init request, no members used.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
