package app.collect;

import java.util.Map;

import app.markers.ReadOnlyCollection;

/**
 * Map marked read-only that can convert to an ImmutableMap.
 */
public interface ConvertibleMap extends Map, ReadOnlyCollection {
    public ImmutableMap toImmutable();
}
