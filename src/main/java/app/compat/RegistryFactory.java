/*
 * Picks the random source by SDK version: a null version or UPSIDE_DOWN_CAKE and newer gets
 * ModernRandom, and any known older version gets LegacyRandom.
 */
package app.compat;

import android.os.Build;

import factory.BaseFactory;
import random.LegacyRandom;
import random.RandomSource;
import sdkrandom.ModernRandom;

public class RegistryFactory extends BaseFactory {

    @Override
    public final RandomSource createRegistry() {
        Integer sdkVersion = SdkInfo.sdkVersion;
        return (sdkVersion == null || sdkVersion.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ? new ModernRandom() : new LegacyRandom();
    }
}
