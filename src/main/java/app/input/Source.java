package app.input;

/** A worker's source, as the media task's factory (kind 10) builds it. */
public final class Source {
}
