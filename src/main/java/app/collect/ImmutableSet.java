/*
 * A marker interface that joins Set and Collection with the Kotlin mapped-collection marker and
 * adds no methods.
 */
package app.collect;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableSet extends Set, Collection, KMappedMarker {
}
