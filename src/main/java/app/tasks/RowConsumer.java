package app.tasks;

/**
 * Work on the rows from (inclusive) to to (exclusive), with a scratch object that belongs to the
 * thread running it.
 */
public interface RowConsumer {
    void accept(int from, Object workspace, int to);
}
