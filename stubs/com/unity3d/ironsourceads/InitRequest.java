// Stand-in for the Unity ironSource ads SDK's InitRequest (ad SDK, not rebuilt): an init request, no members used.
package com.unity3d.ironsourceads;

public class InitRequest {
}
