package app.pool;

/**
 * Growable int scratch storage that a worker keeps between the row ranges it processes;
 * data holds at least size entries.
 */
public class Sink {
    public int[] data = new int[0];
    public int size;
}
