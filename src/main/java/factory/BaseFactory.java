package factory;

import random.RandomSource;

/**
 * Picks the platform's random source.
 */
public abstract class BaseFactory {
    /**
     * Each subclass returns the random source that suits its platform level.
     */
    public abstract RandomSource createRegistry();
}
