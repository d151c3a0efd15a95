package app.pool;

/** codec.Pool under the name the media task's factories build it: a growable array of the given mode (2: doubles, else booleans). */
public final class Pool extends codec.Pool {
    public Pool(int mode) {
        super(mode);
    }
}
