/*
 * A Consumer that adds a byte delta and a count delta to running totals held in a ColorOverrides
 * target. The target's keyFactory turns the StreamKey's source key and format into one map key,
 * and both totals maps use that key.
 */
package app.stats;

import java.util.HashMap;

import app.media.MediaSourceId;
import app.load.MediaFormat;
import app.events.Consumer;

public final class CounterUpdate implements Consumer {
    public final StreamKey streamKey;
    public final int countDelta;
    public final long bytesDelta;

    /**
     * The fourth argument is accepted but not stored.
     */
    public CounterUpdate(StreamKey streamKey, int countDelta, long bytesDelta, long unusedValue) {
        this.streamKey = streamKey;
        this.countDelta = countDelta;
        this.bytesDelta = bytesDelta;
    }

    @Override
    public final void invoke(Object target) {
        // The target must be a ColorOverrides; any other type fails the cast with
        // ClassCastException.
        ColorOverrides overrides = ((ColorOverrides) target);
        StreamKey key = this.streamKey;
        MediaFormat format = key.sourceFormat;
        // An update with no source format is dropped, and both totals stay unchanged.
        if (format != null) {
            MediaSourceId sourceKey = key.sourceKey;
            String mapKey = overrides.keyFactory.keyFor(sourceKey, format);
            HashMap bytesTotals = overrides.bytesByKey;
            Long previousBytes = ((Long) bytesTotals.get(mapKey));
            HashMap countTotals = overrides.countByKey;
            Long previousCount = ((Long) countTotals.get(mapKey));
            // A missing entry counts as 0. With no earlier totals, bytesDelta 500 and countDelta 1
            // store 500 and 1, and the same update again gives 1000 and 2. The int count delta is
            // widened to long.
            bytesTotals.put(mapKey, (previousBytes == null ? 0L : previousBytes.longValue()) + this.bytesDelta);
            countTotals.put(mapKey, (previousCount != null ? previousCount.longValue() : 0L) + this.countDelta);
        }
    }
}
