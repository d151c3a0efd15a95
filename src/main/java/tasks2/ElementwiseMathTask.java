/*
 * Processes one row per accept call, walking length elements from a row start given by stride
 * times y plus offset, with separate strides and offsets for reading and writing.
 */
package tasks2;

import java.util.function.IntConsumer;

// Kind 0 squares source into target; any other kind writes the square root of target into source.
public final class ElementwiseMathTask implements IntConsumer {
   public final int kind;
   public final int srcOffset;
   public final int srcStride;
   public final int dstOffset;
   public final int dstStride;
   public final int length;
   public final float[] source;
   public final float[] target;

   public ElementwiseMathTask(int srcOffset, int srcStride, int dstOffset, int dstStride, int length, float[] source, float[] target, int kind) {
      this.kind = kind;
      this.srcOffset = srcOffset;
      this.srcStride = srcStride;
      this.dstOffset = dstOffset;
      this.dstStride = dstStride;
      this.length = length;
      this.source = source;
      this.target = target;
   }

   @Override
   public final void accept(int y) {
      int end;
      int s;
      int d;
      float value;
      // Both branches walk the read and write indices forward together, one element per step, for
      // exactly length steps; a length of zero or less writes nothing.
      switch (this.kind) {
         case 0:
            s = this.srcStride * y + this.srcOffset;
            d = y * this.dstStride + this.dstOffset;
            end = this.length + s;

            while (s < end) {
               value = this.source[s];
               this.target[d] = value * value;
               ++s;
               ++d;
            }

            return;
         default:
            s = this.srcStride * y + this.srcOffset;
            d = y * this.dstStride + this.dstOffset;
            end = this.length + s;

            while (s < end) {
               // The root is taken in double and narrowed to float, and a negative input yields
               // NaN.
               value = (float)Math.sqrt(this.target[s]);
               this.source[d] = value;
               ++s;
               ++d;
            }

            return;
      }
   }
}
