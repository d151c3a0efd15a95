/*
 * Holds a BitmapCache and a BitmapLoader together as two final references set at construction.
 */
package app.cache2;

import app.loader.BitmapLoader;

public final class CacheBundle {
    public final BitmapCache cache;
    public final BitmapLoader loader;

    public CacheBundle(BitmapCache bitmapCache, BitmapLoader bitmapLoader) {
        this.cache = bitmapCache;
        this.loader = bitmapLoader;
    }
}
