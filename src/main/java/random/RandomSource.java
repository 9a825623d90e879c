package random;

import app.compat.RegistryFactory;

/**
 * A source of random ints. defaultRandom is the process-wide source the platform factory picks;
 * Default draws from it.
 */
public abstract class RandomSource {
    public static final RandomSource defaultRandom = new RegistryFactory().createRegistry();

    public static final RandomSource Default = new RandomSource() {
        @Override
        public int nextInt() {
            return defaultRandom.nextInt();
        }
    };

    public abstract int nextInt();
}
