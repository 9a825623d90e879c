// Stand-in for the AppLovin SDK's p9 (ad SDK, not rebuilt): a shrunk internal type, no members used.
package com.applovin.impl;

public class p9 {
}
