package app.compat;

import factory.BaseFactory;
import random.LegacyRandom;
import random.RandomSource;
import sdkrandom.ModernRandom;

public class RegistryFactory extends BaseFactory {

    @Override
    public final RandomSource createRegistry() {
        Integer num = SdkInfo.sdkVersion;
        // A null SDK version is treated as 34 or newer and picks ModernRandom. Only known versions
        // below 34 get LegacyRandom.
        return (num == null || num.intValue() >= 34) ? new ModernRandom() : new LegacyRandom();
    }
}
