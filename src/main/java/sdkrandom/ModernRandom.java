package sdkrandom;

import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;

/**
 * Random source for API 34 and newer: draws from ThreadLocalRandom.
 */
public final class ModernRandom extends RandomSource {
    @Override
    public int nextInt() {
        // current() is called on every draw, since its generator belongs to the calling thread.
        return ThreadLocalRandom.current().nextInt();
    }
}
