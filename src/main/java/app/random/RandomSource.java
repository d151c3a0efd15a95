/*
 * Adapts a java.util.Random supplied by a subclass, routing both int and raw long draws through
 * getRandom().
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public abstract Random getRandom();

    public final int nextInt2(int bound) {
        return getRandom().nextInt(bound);
    }

    @Override
    public final long nextRawLong() {
        return getRandom().nextLong();
    }
}
