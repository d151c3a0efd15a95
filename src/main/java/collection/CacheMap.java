package collection;

import androidx.collection.ArrayMap;

/** androidx.collection's ArrayMap under the name that the parcel readers give their caches. */
public class CacheMap<K, V> extends ArrayMap<K, V> {
    public CacheMap(int capacity) {
        super(capacity);
    }
}
