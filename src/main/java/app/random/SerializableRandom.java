/*
 * Serializable RandomBase that holds no state and forwards raw draws to the IMPLEMENTATION that
 * RandomBase chooses.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {

    @Override
    public final long nextRawLong() {
        return RandomBase.IMPLEMENTATION.nextRawLong();
    }

    @Override
    public final long nextBoundedLong() {
        throw null;
    }
}
