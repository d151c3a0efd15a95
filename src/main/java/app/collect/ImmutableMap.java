package app.collect;

import java.util.Map;

import app.markers.ReadOnlyMap;

/**
 * Map marked read-only that can produce a convertible form.
 */
public interface ImmutableMap extends Map, ReadOnlyMap {
    public ConvertibleMap build();
}
