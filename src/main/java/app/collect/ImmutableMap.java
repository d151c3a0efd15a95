/*
 * A Map whose build() yields a ConvertibleMap, the reverse of ConvertibleMap.toImmutable().
 */
package app.collect;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableMap extends Map, KMappedMarker {
    public ConvertibleMap build();
}
