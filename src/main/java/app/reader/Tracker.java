package app.reader;

import app.logging.Sink;
import app.pool.Pool;

/** A tracking worker's workspace: its scratch sink and its pool (the media task's factory kind 12). */
public final class Tracker {
    public Sink sink;
    public Pool pool;
}
