package parallel;

/** Work on the rows from (inclusive) to to (exclusive); a pool may run ranges on several threads. */
public interface RangeTask {
    void run(int from, int to);
}
