package app.logging;

/** A worker's handler of the given mode, as the media task's factory (kind 16, mode 0) builds it. */
public final class Handler2 {
    public final int mode;

    public Handler2(int mode) {
        this.mode = mode;
    }
}
