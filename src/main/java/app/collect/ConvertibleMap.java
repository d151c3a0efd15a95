/*
 * A Map that can turn itself into an ImmutableMap through toImmutable().
 */
package app.collect;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ConvertibleMap extends Map, KMappedMarker {
    public ImmutableMap toImmutable();
}
