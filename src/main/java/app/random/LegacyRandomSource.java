package app.random;

import java.util.Random;

/**
 * RandomSource for SDK levels below 34: one java.util.Random per thread.
 */
public final class LegacyRandomSource extends RandomSource {
    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random getRandom() {
        return random.get();
    }
}
