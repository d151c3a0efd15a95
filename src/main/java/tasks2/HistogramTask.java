/*
 * Builds partial histograms for integer-valued planes, with kind choosing how the source plane is
 * cast and how its elements become bin indices. For each row in [from, to), a call reads width
 * elements from rowStride times row plus start, subtracts offset, and increments that slot in a
 * fresh array. The array is then appended to the shared results list under its lock. The bins
 * array supplies only the length of each partial histogram, and the caller is left to sum the
 * appended arrays.
 */
package tasks2;

import parallel.RangeTask;

import plane.BytePlane;
import plane.IntPlane;
import plane.NumericPlane;
import plane.ShortPlane;
import plane.SignedBytePlane;
import plane.SignedShortPlane;

import java.util.ArrayList;

// Counts the values of rows [from, to) into a local histogram and adds it to the shared results.
public final class HistogramTask implements RangeTask {
   public final int kind;
   public final int[] bins;
   public final NumericPlane source;
   public final int offset;
   public final ArrayList results;

   /**
    * Kind 0 expects a SignedBytePlane, 1 a BytePlane, 2 a ShortPlane, 3 a SignedShortPlane, and
    * any other kind an IntPlane; a mismatched plane fails with a ClassCastException.
    */
   public HistogramTask(int[] bins, NumericPlane source, int offset, ArrayList results, int kind) {
      this.kind = kind;
      this.bins = bins;
      this.source = source;
      this.offset = offset;
      this.results = results;
   }

   /**
    * Handles kind 3 by reading signed shorts as they are, so offset must be at most the smallest
    * value present; offset -32768 maps -32768 to bin 0.
    */
   private final void countRange(int from, int to) {
      SignedShortPlane plane = (SignedShortPlane)this.source;
      int[] localCounts = new int[this.bins.length];

      for (; from < to; from++) {
         int start = plane.rowStride * from + plane.start;
         int end = plane.width + start;
         for (; start < end; start++) {
            localCounts[plane.data[start] - this.offset]++;
         }
      }

      synchronized (this.results) {
         this.results.add(localCounts);
      }
   }

   @Override
   public final void run(int from, int to) {
      // Every branch needs value minus offset to fall within [0, bins.length); otherwise the
      // increment throws ArrayIndexOutOfBoundsException.
      switch (this.kind) {
         case 0: {
            SignedBytePlane plane = (SignedBytePlane)this.source;
            int[] localCounts = new int[this.bins.length];

            for (; from < to; from++) {
               int start = plane.rowStride * from + plane.start;
               int end = plane.width + start;
               for (; start < end; start++) {
                  // Signed bytes keep their sign, so a byte of -1 with offset -128 goes to bin
                  // 127.
                  localCounts[plane.data[start] - this.offset]++;
               }
            }

            synchronized (this.results) {
               this.results.add(localCounts);
            }
            return;
         }
         case 1: {
            BytePlane plane = (BytePlane)this.source;
            int[] localCounts = new int[this.bins.length];

            for (; from < to; from++) {
               int start = plane.rowStride * from + plane.start;
               int end = plane.width + start;
               for (; start < end; start++) {
                  // Masking with 255 reads the byte as unsigned, so -1 becomes 255 and lands in
                  // bin 255 when offset is 0.
                  localCounts[(plane.data[start] & 255) - this.offset]++;
               }
            }

            synchronized (this.results) {
               this.results.add(localCounts);
            }
            return;
         }
         case 2: {
            ShortPlane plane = (ShortPlane)this.source;
            int[] localCounts = new int[this.bins.length];

            for (; from < to; from++) {
               int start = plane.rowStride * from + plane.start;
               int end = plane.width + start;
               for (; start < end; start++) {
                  // Masking with 0xffff reads the short as unsigned, so -1 becomes 65535.
                  localCounts[(plane.data[start] & '\uffff') - this.offset]++;
               }
            }

            synchronized (this.results) {
               this.results.add(localCounts);
            }
            return;
         }
         case 3:
            // The signed-short case is delegated to countRange.
            this.countRange(from, to);
            return;
         default: {
            IntPlane plane = (IntPlane)this.source;
            int[] localCounts = new int[this.bins.length];

            for (; from < to; from++) {
               int start = plane.rowStride * from + plane.start;
               int end = plane.width + start;
               for (; start < end; start++) {
                  localCounts[plane.data[start] - this.offset]++;
               }
            }

            // Each call appends its own array, and the lock keeps concurrent calls from corrupting
            // the shared list.
            synchronized (this.results) {
               this.results.add(localCounts);
            }
            return;
         }
      }
   }
}
