package app.reader;

/** A worker's reader, as the media task's factory (kind 11) builds it. */
public final class Reader {
}
