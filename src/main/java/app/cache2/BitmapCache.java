package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Bitmap store keyed by CacheKey; get returns a CacheValue for a key that was put earlier.
 */
public interface BitmapCache {
    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map map);

    /**
     * The int tells the store how far to shrink.
     */
    void trim(int i);
}
