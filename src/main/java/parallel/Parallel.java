package parallel;

import app.tasks.RowConsumer;

import java.util.ArrayList;
import java.util.function.IntConsumer;
import java.util.stream.IntStream;

/** Runs row tasks on the common fork-join pool. */
public final class Parallel {
    private Parallel() {
    }

    /** Calls task for every row from (inclusive) to to (exclusive), rows in parallel. */
    public static void forRange(int from, int to, IntConsumer task) {
        IntStream.range(from, to).parallel().forEach(task);
    }

    /**
     * Splits the rows from to to into blocks of at least minBlock rows, one a processor at most,
     * and runs task on each block with a workspace of its own from executor.
     */
    public static void forBlocks(int from, int to, int minBlock, TaskExecutor executor, RowConsumer task) {
        int rows = to - from;
        if (rows <= 0) {
            return;
        }
        int blocks = Math.max(1, Math.min(Runtime.getRuntime().availableProcessors(), rows / Math.max(1, minBlock)));
        int blockSize = (rows + blocks - 1) / blocks;
        executor.reset();
        ArrayList<int[]> ranges = new ArrayList<>();
        ArrayList<Object> spaces = new ArrayList<>();
        for (int start = from; start < to; start += blockSize) {
            ranges.add(new int[] {start, Math.min(to, start + blockSize)});
            spaces.add(executor.grow());
        }
        IntStream.range(0, ranges.size()).parallel()
                .forEach(i -> task.accept(ranges.get(i)[0], spaces.get(i), ranges.get(i)[1]));
    }
}
