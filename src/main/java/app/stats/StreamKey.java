/*
 * An immutable value object that groups a source and a target stream description with timing and
 * position values. equals and hashCode both cover all ten fields, so keys compare by their field
 * values rather than by identity.
 */
package app.stats;

import app.media.MediaSourceId;

import java.util.Arrays;

import app.icons.IconFactory;

import app.load.MediaFormat;

public final class StreamKey {
    public final long timeUs;
    public final MediaSourceId sourceKey;
    public final int sourceIndex;
    public final MediaFormat sourceFormat;
    public final long durationUs;
    public final MediaSourceId targetKey;
    public final int targetIndex;
    public final MediaFormat targetFormat;
    public final long startPosition;
    public final long endPosition;

    /**
     * The arguments are stored without checks. sourceFormat may be null, and CounterUpdate skips
     * counting in that case.
     */
    public StreamKey(long timeUs, MediaSourceId sourceKey, int sourceIndex, MediaFormat sourceFormat, long durationUs, MediaSourceId targetKey, int targetIndex, MediaFormat targetFormat, long startPosition, long endPosition) {
        this.timeUs = timeUs;
        this.sourceKey = sourceKey;
        this.sourceIndex = sourceIndex;
        this.sourceFormat = sourceFormat;
        this.durationUs = durationUs;
        this.targetKey = targetKey;
        this.targetIndex = targetIndex;
        this.targetFormat = targetFormat;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            // Comparing exact classes rather than using instanceof means no instance of another
            // class ever equals a StreamKey.
            Class otherClass = other.getClass();
            Class ownClass = StreamKey.class;
            if (ownClass == otherClass) {
                StreamKey key = (StreamKey) other;
                // The six primitive fields are compared first, so the IconFactory.areEqual calls
                // on the four object fields run only when all the numbers match.
                return this.timeUs == key.timeUs && this.sourceIndex == key.sourceIndex && this.durationUs == key.durationUs && this.targetIndex == key.targetIndex && this.startPosition == key.startPosition && this.endPosition == key.endPosition && IconFactory.areEqual(this.sourceKey, key.sourceKey) && IconFactory.areEqual(this.sourceFormat, key.sourceFormat) && IconFactory.areEqual(this.targetKey, key.targetKey) && IconFactory.areEqual(this.targetFormat, key.targetFormat);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the ten fields in declaration order, boxing the primitives. Arrays.hashCode
        // treats a null element as 0, so a key with a null format or source key still hashes.
        Long boxedDuration = this.durationUs;
        Integer boxedTargetIndex = this.targetIndex;
        Long boxedStart = this.startPosition;
        Long boxedEnd = this.endPosition;
        return Arrays.hashCode(new Object[]{this.timeUs, this.sourceKey, this.sourceIndex, this.sourceFormat, boxedDuration, this.targetKey, boxedTargetIndex, this.targetFormat, boxedStart, boxedEnd});
    }
}
