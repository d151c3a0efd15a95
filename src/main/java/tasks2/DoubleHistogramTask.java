/*
 * Counts the double values in a range of plane rows into a private histogram, then adds it to a
 * shared result list that the caller sums up afterwards.
 */
package tasks2;

import parallel.RangeTask;

import plane.DoublePlane;

import java.util.ArrayList;

public final class DoubleHistogramTask implements RangeTask {
   public final int[] bins;
   public final DoublePlane source;
   public final double offset;
   public final ArrayList results;

   public DoubleHistogramTask(int[] bins, DoublePlane source, double offset, ArrayList results) {
      this.bins = bins;
      this.source = source;
      this.offset = offset;
      this.results = results;
   }

   @Override
   public final void run(int from, int to) {
      DoublePlane plane = this.source;
      int[] localCounts = new int[this.bins.length];

      for (; from < to; from++) {
         int start = plane.rowStride * from + plane.start;
         int end = plane.width + start;
         for (; start < end; start++) {
            // The cast truncates toward zero, so with offset 0 the value 3.7 lands in bin 3; each
            // value minus offset must fall within [0, bins.length).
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
