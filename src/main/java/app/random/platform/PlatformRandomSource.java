package app.random.platform;

import app.random.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * RandomSource over the platform's ThreadLocalRandom of the calling thread.
 */
public final class PlatformRandomSource extends RandomSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
