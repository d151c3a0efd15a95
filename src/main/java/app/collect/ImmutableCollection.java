/*
 * A marker type that joins Collection with ImmutableSet and declares no methods of its own.
 */
package app.collect;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableCollection extends Collection, ImmutableSet, KMappedMarker {
}
