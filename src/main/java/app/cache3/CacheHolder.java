/*
 * Pairs a file system with a Cache built from the given size limit, dispatcher, file system and
 * directory, and keeps its own reference to that file system.
 */
package app.cache3;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public final class CacheHolder {
    public final FileSystem fileSystem;

    public final Cache cache;

    public CacheHolder(long maxSize, CoroutineDispatcher ioEngine, FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        this.cache = new Cache(maxSize, ioEngine, fileSystem, directory);
    }
}
