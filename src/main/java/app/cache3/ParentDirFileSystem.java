/*
 * A FileSystem wrapper whose sink first creates the target's parent directories, so writing into a
 * new subdirectory works; every other operation passes straight through.
 */
package app.cache3;

import java.io.IOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class ParentDirFileSystem extends ForwardingFileSystem {
    public ParentDirFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }

    @Override
    public final Sink sink(Path file, boolean mustCreate) throws IOException {
        Path path = file.parent();
        // A path with no parent has no directory to create.
        if (path != null) {
            createDirectories(path);
        }
        return super.sink(file, mustCreate);
    }
}
