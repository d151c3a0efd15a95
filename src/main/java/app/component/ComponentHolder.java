package app.component;

import app.logging.Sink;
import app.pool.Pool;
import app.queue.Queue;

/** A worker's workspace: its pool, its input and output queues and its scratch sink (the media task's factory kind 9). */
public final class ComponentHolder {
    public Pool pool;
    public Queue inputQueue;
    public Queue outputQueue;
    public Sink sink;
}
