/*
 * Counts the long values in a range of plane rows into a private histogram, then adds it to a
 * shared result list that the caller sums up afterwards.
 */
package tasks2;

import parallel.RangeTask;

import plane.LongPlane;

import java.util.ArrayList;

public final class LongHistogramTask implements RangeTask {
   public final int[] bins;
   public final LongPlane source;
   public final long offset;
   public final ArrayList results;

   public LongHistogramTask(int[] bins, LongPlane source, long offset, ArrayList results) {
      this.bins = bins;
      this.source = source;
      this.offset = offset;
      this.results = results;
   }

   @Override
   public final void run(int from, int to) {
      LongPlane plane = this.source;
      int[] localCounts = new int[this.bins.length];

      for (; from < to; from++) {
         int start = plane.rowStride * from + plane.start;
         int end = plane.width + start;
         for (; start < end; start++) {
            // The difference is computed in long and then narrowed to int, so it must fall within
            // [0, bins.length) before the cast for the index to be valid.
            localCounts[(int)(plane.data[start] - this.offset)]++;
         }
      }

      // Each call appends its own array, and the lock keeps concurrent calls from corrupting the
      // shared list.
      synchronized (this.results) {
         this.results.add(localCounts);
      }
   }
}
