/*
 * Turns the configured fields into a CacheHolder in build. The size limit handed on is a fraction
 * of the total capacity of the volume that holds the directory, clamped to the range from minSize
 * to maxSize. The limit falls back to minSize when the volume can't be queried, and it is 0 when
 * the fraction isn't positive.
 */
package app.cache3;

import android.os.StatFs;

import java.io.File;

import okio.FileSystem;
import okio.Path;

import kotlinx.coroutines.CoroutineDispatcher;

import ranges.Ranges;

public final class CacheBuilder {
    public FileSystem fileSystem;
    public Path directory;
    public double maxSizeFraction;
    public CoroutineDispatcher taskRunner;
    public long minSize;
    public long maxSize;

    public final CacheHolder build() {
        long minimumMaxSize;
        Path path = this.directory;
        // directory is the only field that build checks, so build fails at once without it.
        if (path == null) {
            throw new IllegalStateException("directory == null");
        }
        double d = this.maxSizeFraction;
        if (d > 0.0d) {
            try {
                File file = path.toFile();
                // The directory is created first because StatFs needs an existing path; mkdir's
                // result is ignored, and any failure shows up as an exception caught below.
                file.mkdir();
                String absolutePath = file.getAbsolutePath();
                // Example: 1,000,000 blocks of 4096 bytes at fraction 0.02 gives 81,920,000 bytes,
                // which a maxSize of 50,000,000 would then clamp down to 50,000,000.
                StatFs statFs = new StatFs(absolutePath);
                // A fraction of the volume's total size, kept within [minSize, maxSize]
                minimumMaxSize = Ranges.coerceIn((long) ((((double) statFs.getBlockCountLong()) * d) * ((double) statFs.getBlockSizeLong())),
                        this.minSize,
                        this.maxSize);
            } catch (Exception unused) {
                // Any failure while creating the directory or reading the volume stats leaves the
                // limit at minSize.
                minimumMaxSize = this.minSize;
            }
        } else {
            // A zero or negative fraction gives a size limit of 0.
            minimumMaxSize = 0L;
        }
        FileSystem fileSystem = this.fileSystem;
        CoroutineDispatcher ioEngine = this.taskRunner;
        return new CacheHolder(minimumMaxSize,
                ioEngine,
                fileSystem,
                path);
    }
}
