/*
 * Shrinks one row of ints by averaging runs of neighbouring samples; mode, set at construction,
 * picks the run length and accept(y) does one row.
 */
package raster.filter;

import raster.ThemeOverridesSerializer;
import raster.IntPlane;

import java.util.function.IntConsumer;

/** Averages each pair (mode 0) or triple (other modes) of consecutive samples of a row. */
public final class IntNeighborAverager implements IntConsumer {

  public final int mode;
  public final ThemeOverridesSerializer source;
  public final IntPlane target;

  public IntNeighborAverager(ThemeOverridesSerializer source, IntPlane target, int mode) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  /**
   * srcIdx starts at source.index(0, y) and runs on across outputs, operands read left to right.
   * The sum is an int, so totals beyond the int range wrap before dividing, and division truncates
   * toward zero: 5 and 8 give 6, -5 and -8 give -6.
   */
  @Override
  public final void accept(int y) {
    switch (mode) {
      default: {
          ThemeOverridesSerializer src = source;
          int srcIdx = src.index(0, y);
          IntPlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (src.sourceData[srcIdx++] + src.sourceData[srcIdx++] + src.sourceData[srcIdx++]) / 3;
          }
          break;
        }
      case 0: {
          ThemeOverridesSerializer src = source;
          int srcIdx = src.index(0, y);
          IntPlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (src.sourceData[srcIdx++] + src.sourceData[srcIdx++]) / 2;
          }
          break;
        }
    }
  }
}
