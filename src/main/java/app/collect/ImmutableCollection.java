package app.collect;

import java.util.Collection;

import app.markers.ReadOnlyCollection;

/**
 * Collection type that is also an ImmutableSet and marked read-only.
 */
public interface ImmutableCollection extends Collection, ImmutableSet, ReadOnlyCollection {
}
