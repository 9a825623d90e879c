package random;

import app.compat.RegistryFactory;

/**
 * A source of random ints. defaultRandom is the process-wide source the platform factory picks.
 */
public abstract class RandomSource {
    /**
     * Made once, when RandomSource is first initialized; the factory chooses the subclass.
     */
    public static final RandomSource defaultRandom = new RegistryFactory().createRegistry();

    public abstract int nextInt();
}
