/*
 * Subtracts one float plane from another one row at a time, writing the difference into a third
 * plane; each plane locates row y through its own rowStride and start.
 */
package tasks2;

import plane.FloatPlane;

import java.util.function.IntConsumer;

public final class SubtractRowTask implements IntConsumer {
   public final FloatPlane minuend;
   public final FloatPlane subtrahend;
   public final FloatPlane difference;
   public final int length;

   public SubtractRowTask(FloatPlane minuend, FloatPlane subtrahend, FloatPlane difference, int length) {
      this.minuend = minuend;
      this.subtrahend = subtrahend;
      this.difference = difference;
      this.length = length;
   }

   @Override
   public final void accept(int y) {
      FloatPlane minuend = this.minuend;
      int minuendIndex = minuend.rowStride * y + minuend.start;
      FloatPlane subtrahend = this.subtrahend;
      int subtrahendIndex = subtrahend.rowStride * y + subtrahend.start;
      FloatPlane difference = this.difference;
      int differenceIndex = y * difference.rowStride + difference.start;
      // The loop is bounded by the minuend index alone, so the subtrahend and difference rows must
      // each hold at least length elements from their row starts.
      int end = this.length + minuendIndex;

      while (minuendIndex < end) {
         // For example, 5.5 minus 2.0 stores 3.5, and all three indices then advance together by
         // one.
         difference.data[differenceIndex] = minuend.data[minuendIndex] - subtrahend.data[subtrahendIndex];
         minuendIndex++;
         subtrahendIndex++;
         differenceIndex++;
      }
   }
}
