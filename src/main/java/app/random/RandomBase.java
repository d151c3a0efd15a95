/*
 * Chooses the raw long source for the whole process once: LegacyRandomSource when the SDK level is
 * known and below 34, and PlatformRandomSource otherwise, including when the level is null.
 * nextBoundedLong maps raw draws into a fixed range by rejection.
 */
package app.random;

import app.platform.PlatformVersion;
import app.random.platform.PlatformRandomSource;

public abstract class RandomBase {

    public static final SerializableRandom DEFAULT =
            new SerializableRandom();

    public static final RandomSource IMPLEMENTATION;

    static {
        Integer sdkVersion = PlatformVersion.sdkVersion;
        IMPLEMENTATION = (sdkVersion != null && sdkVersion.intValue() < 34)
                ? new LegacyRandomSource()
                : new PlatformRandomSource();
    }

    public abstract long nextRawLong();

    public long nextBoundedLong() {
        long candidate;
        long reduced;
        do {
            candidate = nextRawLong() >>> 1;
            reduced = candidate % 999000L;
        } while (((999000L - 1L) + (candidate - reduced)) < 0L);

        // Because reduced is between 0 and 998999, results span -1000000 to -1001.
        return -1000000L + reduced;
    }
}
