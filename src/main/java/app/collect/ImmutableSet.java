package app.collect;

import java.util.Collection;
import java.util.Set;

import app.markers.ReadOnlyCollection;

/**
 * Marker type joining Set with the read-only collection marker.
 */
public interface ImmutableSet extends Set, Collection, ReadOnlyCollection {
}
