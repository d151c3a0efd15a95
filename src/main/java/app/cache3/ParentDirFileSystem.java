package app.cache3;

import fileio.FileSystem;
import fileio.ForwardingFileSystem;
import fileio.Path;
import fileio.Sink;

public final class ParentDirFileSystem extends ForwardingFileSystem {
    public ParentDirFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }

    @Override
    public final Sink sink(Path file, boolean mustCreate) {
        // Creates missing parent directories before opening the sink, so writing into a new
        // subdirectory does not fail.
        Path path = file.parent();
        if (path != null) {
            createDirectories(path);
        }
        return super.sink(file, mustCreate);
    }
}
