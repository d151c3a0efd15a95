/*
 * A read handle on a cache Entry. Closing it the first time lowers the entry's open-snapshot count
 * under the cache lock, and removes the entry if that count reaches zero while the entry is a
 * zombie.
 */
package app.cache3;

import kotlin.text.Regex;

import java.io.Closeable;
import java.io.IOException;

public final class Snapshot implements Closeable {
    public final Cache cache;
    public final Entry entry;
    public boolean closed;

    public Snapshot(Cache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        // Repeated closes return early, so each snapshot lowers the count only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        Cache cache = this.cache;
        // The cache lock guards the count and the zombie flag, which other cache operations also
        // touch.
        synchronized(cache) {
            Entry entry = this.entry;
            int i = entry.snapshotCount - 1;
            entry.snapshotCount = i;
            if(i == 0 && entry.zombie) {
                Regex keyPattern = Cache.keyPattern;
                cache.removeEntry(entry);
            }
            return;
        }
    }
}
