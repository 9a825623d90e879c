package random;

import java.util.Random;

/**
 * Random source for older platforms: one java.util.Random per thread.
 */
public final class LegacyRandom extends RandomSource {
    /**
     * One Random per thread avoids contention on a shared seed.
     */
    private static final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public int nextInt() {
        return random.get().nextInt();
    }
}
