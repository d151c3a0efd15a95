package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Bitmap store keyed by CacheKey; get returns a CacheValue for a key that was put earlier.
 */
public interface BitmapCache {
    default CacheValue get(CacheKey key) {
        return getCacheBitmap(key);
    }

    default void put(CacheKey key, Bitmap bitmap, Map map) {
        cacheBitmap(key, bitmap, map);
    }

    /**
     * The int tells the store how far to shrink.
     */
    void trim(int i);

    /** The value put under [key] (Coil's getter name); a store implements this or get, and put or cacheBitmap. */
    default CacheValue getCacheBitmap(CacheKey key) {
        return get(key);
    }

    /** Puts [bitmap] with its [data] under [key] (Coil's setter name). */
    default void cacheBitmap(CacheKey key, Bitmap bitmap, Map<String, Object> data) {
        put(key, bitmap, data);
    }

    /** Empties the store: the trim of the system's TRIM_MEMORY_COMPLETE level. */
    default void clear() {
        trim(80);
    }
}
