/*
 * Extends i0_2 for CacheKey to CacheEntry pairs: c passes the key and the first entry's cached
 * data, width and size to the holder's BitmapLoader.loadAsync, and n weighs an entry by its size
 * field.
 */
package app.cache2;

import O2.i0_2;

import app.image.ImageHolder;
import app.loader.BitmapLoader;

public final class CacheEntryAdapter extends i0_2 {
    public final ImageHolder delegate;

    public CacheEntryAdapter(int i, ImageHolder holder) {
        super(i);
        this.delegate = holder;
    }

    @Override
    public final void c(Object k0, Object v0, Object v1) {
        CacheKey key = (CacheKey) k0;
        CacheEntry entry = (CacheEntry) v0;
        ((BitmapLoader) this.delegate.loader).loadAsync(key, entry.cachedData, entry.width, entry.size);
    }

    @Override
    public final int n(Object k0, Object v0) {
        return ((CacheEntry) v0).size;
    }
}
