/*
 * Averages three equally laid out planes position by position into one output row, with mode
 * choosing the element type. region supplies the row width and the start index shared by all three
 * inputs, while output uses its own index, so inputs and output may differ in layout. Each accept
 * call handles one row, and each mode casts output and inputs to fixed plane classes, throwing
 * ClassCastException when they differ.
 */
package raster.filter;

import raster.WallpaperOverride;
import raster.AbstractPlane;
import raster.BytePlane;
import raster.DoublePlane;
import raster.FloatPlane;
import raster.IntPlane;
import raster.LongPlane;
import raster.Plane;
import raster.ShortPlane;
import raster.SignedBytePlane;
import raster.SignedShortPlane;

import java.util.function.IntConsumer;

/** Writes the per-sample average of three input planes of one row into the output plane. */
public final class TripleSourceAverager implements IntConsumer {

  public final int mode;
  /**
   * Only its width and index(0, desty) are used: they bound the loop and address input1, input2
   * and input3 alike.
   */
  public final WallpaperOverride region;
  /**
   * Written from output.index(0, desty) for region.width samples.
   */
  public final AbstractPlane output;
  /**
   * Each input is read at the same index as the others, so all three must share region's layout.
   */
  public final AbstractPlane input1;
  public final AbstractPlane input2;
  public final AbstractPlane input3;

  public TripleSourceAverager(WallpaperOverride region, AbstractPlane output, AbstractPlane input1, AbstractPlane input2, AbstractPlane input3, int mode) {
    this.mode = mode;
    this.region = region;
    this.output = output;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
  }

  /**
   * Modes: 0 double, 1 int, 2 unsigned short, 3 long, 4 signed byte, 5 float, 6 signed short, and
   * any other value, negatives included, unsigned byte.
   */
  @Override
  public final void accept(int desty) {
    switch (mode) {
      // 0xFF masks read bytes as 0 to 255: 255, 255 and 0 give 510 / 3 = 170, stored as the same
      // low eight bits.
      default: {
          Plane ref = region;
          int srcIdx = ref.index(0, desty);
          BytePlane out = (BytePlane) output;
          int dstIdx = out.index(0, desty);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            int sum = ((BytePlane) input1).data[srcIdx] & 0xFF;
            sum += ((BytePlane) input2).data[srcIdx] & 0xFF;
            sum += ((BytePlane) input3).data[srcIdx] & 0xFF;
            out.data[dstIdx++] = (byte) (sum / 3);
          }
          break;
        }
      case 0: {
          Plane ref = region;
          int srcIdx = ref.index(0, desty);
          DoublePlane out = (DoublePlane) output;
          int dstIdx = out.index(0, desty);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            double sum = ((DoublePlane) input1).data[srcIdx] + ((DoublePlane) input2).data[srcIdx] + ((DoublePlane) input3).data[srcIdx];
            out.data[dstIdx++] = sum / 3.0;
          }
          break;
        }
      case 1: {
          Plane ref = region;
          int srcIdx = ref.index(0, desty);
          IntPlane out = (IntPlane) output;
          int dstIdx = out.index(0, desty);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            // The int total wraps if it leaves the int range before division by 3.
            int sum = ((IntPlane) input1).data[srcIdx] + ((IntPlane) input2).data[srcIdx] + ((IntPlane) input3).data[srcIdx];
            out.data[dstIdx++] = sum / 3;
          }
          break;
        }
      case 2: {
          Plane ref = region;
          int srcIdx = ref.index(0, desty);
          ShortPlane out = (ShortPlane) output;
          int dstIdx = out.index(0, desty);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            // 0xFFFF masks read shorts as 0 to 65535 before the int sum, so the mean also lies in
            // 0 to 65535.
            int sum = ((ShortPlane) input1).data[srcIdx] & 0xFFFF;
            sum += ((ShortPlane) input2).data[srcIdx] & 0xFFFF;
            sum += ((ShortPlane) input3).data[srcIdx] & 0xFFFF;
            out.data[dstIdx++] = (short) (sum / 3);
          }
          break;
        }
      case 3: {
          Plane ref = region;
          int srcIdx = ref.index(0, desty);
          LongPlane out = (LongPlane) output;
          int dstIdx = out.index(0, desty);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            long sum = ((LongPlane) input1).data[srcIdx] + ((LongPlane) input2).data[srcIdx] + ((LongPlane) input3).data[srcIdx];
            out.data[dstIdx++] = sum / 3L;
          }
          break;
        }
      case 4: {
          Plane ref = region;
          int srcIdx = ref.index(0, desty);
          SignedBytePlane out = (SignedBytePlane) output;
          int dstIdx = out.index(0, desty);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            // Signed bytes are summed in int, so no wrap occurs, and division truncates toward
            // zero: -1, -1 and 0 give -2 / 3 = 0.
            int sum = ((SignedBytePlane) input1).data[srcIdx] + ((SignedBytePlane) input2).data[srcIdx] + ((SignedBytePlane) input3).data[srcIdx];
            out.data[dstIdx++] = (byte) (sum / 3);
          }
          break;
        }
      case 5: {
          Plane ref = region;
          int srcIdx = ref.index(0, desty);
          FloatPlane out = (FloatPlane) output;
          int dstIdx = out.index(0, desty);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            float sum = ((FloatPlane) input1).data[srcIdx] + ((FloatPlane) input2).data[srcIdx] + ((FloatPlane) input3).data[srcIdx];
            out.data[dstIdx++] = sum / 3.0f;
          }
          break;
        }
      case 6: {
          Plane ref = region;
          int srcIdx = ref.index(0, desty);
          SignedShortPlane out = (SignedShortPlane) output;
          int dstIdx = out.index(0, desty);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            int sum = ((SignedShortPlane) input1).data[srcIdx] + ((SignedShortPlane) input2).data[srcIdx] + ((SignedShortPlane) input3).data[srcIdx];
            out.data[dstIdx++] = (short) (sum / 3);
          }
          break;
        }
    }
  }
}
