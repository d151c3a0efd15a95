/*
 * Spreads each source row into a target row of the same y, reading source elements one after
 * another and writing them stride slots apart, starting offset slots into the target row. Kind
 * picks the pair of plane types: 0 double, 1 float, 2 int, 3 long, 4 packed bytes into a mutable
 * byte plane, and any other kind packed shorts into a mutable short plane. Source rows begin at
 * rowStride times y plus start, while writes go into the target's output array.
 */
package tasks2;

import app.compose.Clamps;

import plane.DoublePlane;
import plane.FloatPlane;
import plane.IntPlane;
import plane.LongPlane;
import plane.MutableBytePlane;
import plane.MutableDoublePlane;
import plane.MutableFloatPlane;
import plane.MutableIntPlane;
import plane.MutableLongPlane;
import plane.MutablePlane;
import plane.MutableShortPlane;
import plane.PackedBytePlane;
import plane.PackedShortPlane;
import plane.Plane;

import java.util.function.IntConsumer;

// Copies one source row into every stride-th slot of the matching target row.
public final class StridedCopyTask implements IntConsumer {
   public final int kind;
   public final Plane source;
   public final MutablePlane target;
   public final int offset;
   public final int stride;

   public StridedCopyTask(Plane source, MutablePlane target, int offset, int stride, int kind) {
      this.kind = kind;
      this.source = source;
      this.target = target;
      this.offset = offset;
      this.stride = stride;
   }

   @Override
   public final void accept(int y) {
      int from;
      int to;
      int end;
      // Every branch casts source and target to the types its kind requires, so a mismatched plane
      // fails with a ClassCastException.
      switch (this.kind) {
         case 0: {
            DoublePlane sourcePlane = (DoublePlane)this.source;
            from = sourcePlane.rowStride * y + sourcePlane.start;
            MutableDoublePlane targetPlane = (MutableDoublePlane)this.target;
            // For example, with target rowStride 10, start 0, offset 1 and y 2, writing begins at
            // index 21.
            to = y * targetPlane.rowStride + targetPlane.start + this.offset;
            // The stop index comes from Clamps.clampEnd, using the target width, the stride, the
            // first write index and the offset, so the loop depends on that helper to keep writes
            // inside the target row.
            end = Clamps.clampEnd(targetPlane.width, this.stride, to, this.offset);

            // The write index jumps by stride while the read index moves by one, so with stride 3
            // starting at 21 the writes hit 21, 24 and 27 and take consecutive source elements.
            while (to < end) {
               targetPlane.output[to] = sourcePlane.data[from];
               to += this.stride;
               from++;
            }

            return;
         }
         case 1: {
            FloatPlane sourcePlane = (FloatPlane)this.source;
            from = sourcePlane.rowStride * y + sourcePlane.start;
            MutableFloatPlane targetPlane = (MutableFloatPlane)this.target;
            to = y * targetPlane.rowStride + targetPlane.start + this.offset;
            // Same stop rule as the double case, applied to the float target's width.
            end = Clamps.clampEnd(targetPlane.width, this.stride, to, this.offset);

            while (to < end) {
               targetPlane.output[to] = sourcePlane.data[from];
               to += this.stride;
               from++;
            }

            return;
         }
         case 2: {
            IntPlane sourcePlane = (IntPlane)this.source;
            from = sourcePlane.rowStride * y + sourcePlane.start;
            MutableIntPlane targetPlane = (MutableIntPlane)this.target;
            to = y * targetPlane.rowStride + targetPlane.start + this.offset;
            // Same stop rule as the double case, applied to the int target's width.
            end = Clamps.clampEnd(targetPlane.width, this.stride, to, this.offset);

            while (to < end) {
               targetPlane.output[to] = sourcePlane.data[from];
               to += this.stride;
               from++;
            }

            return;
         }
         case 3: {
            LongPlane sourcePlane = (LongPlane)this.source;
            from = sourcePlane.rowStride * y + sourcePlane.start;
            MutableLongPlane targetPlane = (MutableLongPlane)this.target;
            to = y * targetPlane.rowStride + targetPlane.start + this.offset;
            // Same stop rule as the double case, applied to the long target's width.
            end = Clamps.clampEnd(targetPlane.width, this.stride, to, this.offset);

            while (to < end) {
               targetPlane.output[to] = sourcePlane.data[from];
               to += this.stride;
               from++;
            }

            return;
         }
         case 4: {
            PackedBytePlane sourcePlane = (PackedBytePlane)this.source;
            from = sourcePlane.rowStride * y + sourcePlane.start;
            MutableBytePlane targetPlane = (MutableBytePlane)this.target;
            to = y * targetPlane.rowStride + targetPlane.start + this.offset;
            end = Clamps.clampEnd(targetPlane.width, this.stride, to, this.offset);

            while (to < end) {
               // Bytes are copied as they are, with no masking or widening.
               targetPlane.output[to] = sourcePlane.data[from];
               to += this.stride;
               from++;
            }

            return;
         }
         default: {
            PackedShortPlane sourcePlane = (PackedShortPlane)this.source;
            from = sourcePlane.rowStride * y + sourcePlane.start;
            MutableShortPlane targetPlane = (MutableShortPlane)this.target;
            to = y * targetPlane.rowStride + targetPlane.start + this.offset;
            // Same stop rule as the other cases, applied to the short target's width.
            end = Clamps.clampEnd(targetPlane.width, this.stride, to, this.offset);

            while (to < end) {
               // Shorts are copied as they are, with no masking or widening.
               targetPlane.output[to] = sourcePlane.data[from];
               to += this.stride;
               from++;
            }

            return;
         }
      }
   }
}
