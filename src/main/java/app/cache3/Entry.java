/*
 * Per-key bookkeeping for the disk cache. Each key owns two value slots, and each slot has a
 * committed file and a temporary file in the cache directory. snapshot hands out a Snapshot only
 * when the entry is readable, not being edited, not a zombie, and has all its committed files
 * present. It counts the open snapshots so that Snapshot.close can remove a zombie entry once the
 * last one closes.
 */
package app.cache3;

import editor.Editor;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class Entry {
    public boolean readable;
    public Editor currentEditor;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public int snapshotCount;
    public boolean zombie;

    public final Cache cache;

    public Entry(Cache cache, String key) {
        this.cache = cache;
        this.key = key;
        cache.getClass();
        // lengths, cleanFiles and dirtyFiles each hold one slot per value, and the count of 2 must
        // match the loop below.
        this.lengths = new long[2];
        cache.getClass();
        this.cleanFiles = new ArrayList(2);
        cache.getClass();
        this.dirtyFiles = new ArrayList(2);
        StringBuilder stringBuilder = new StringBuilder(key);
        stringBuilder.append('.');
        // truncateTo marks the end of the "key." prefix, so each pass can reset the builder and
        // reuse the prefix.
        int truncateTo = stringBuilder.length();
        cache.getClass();
        // For key "abc" the loop makes clean files abc.0 and abc.1, and dirty files abc.0.tmp and
        // abc.1.tmp.
        for (int i = 0; i < 2; i++) {
            stringBuilder.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(stringBuilder.toString()));
            stringBuilder.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(stringBuilder.toString()));
            stringBuilder.setLength(truncateTo);
        }
    }

    public final Snapshot snapshot() throws IOException {
        if (!this.readable) {
            return null;
        }
        // An entry that is being written, or that is marked for removal, gives no snapshot.
        if (this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();
        for (int i = 0; i < size; i++) {
            Cache cache = this.cache;
            // If a committed file has vanished, the entry is removed from the cache and null is
            // returned; an IOException during that removal also gives null.
            if (!cache.fileSystem.exists((Path) cleanFiles.get(i))) {
                try {
                    cache.removeEntry(this);
                    return null;
                } catch (IOException unused) {
                    return null;
                }
            }
        }
        // The count lets Snapshot.close tell when the last reader is gone.
        this.snapshotCount++;
        return new Snapshot(this.cache, this);
    }
}
