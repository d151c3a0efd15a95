package app.queue;

import java.util.ArrayDeque;

/** A first-in first-out queue of a worker's input or output items. */
public final class Queue extends ArrayDeque<Object> {
}
