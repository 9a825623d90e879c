// Stand-in for the ironSource SDK's uf (ad SDK, not rebuilt): a shrunk internal type, no members used.
package com.ironsource;

public class uf {
}
