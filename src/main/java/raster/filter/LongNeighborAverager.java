/*
 * Shrinks one row of longs by averaging runs of neighbouring samples; mode, set at construction,
 * picks the run length and accept(y) does one row.
 */
package raster.filter;

import raster.ThemeOverridesCompanion;
import raster.LongPlane;

import java.util.function.IntConsumer;

/** Averages each pair (mode 0) or triple (other modes) of consecutive samples of a row. */
public final class LongNeighborAverager implements IntConsumer {

  public final int mode;
  public final ThemeOverridesCompanion source;
  public final LongPlane target;

  public LongNeighborAverager(ThemeOverridesCompanion source, LongPlane target, int mode) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  /**
   * srcIdx starts at source.index(0, y) and runs on across outputs, operands read left to right.
   * The sum is a long, so totals beyond the long range wrap before dividing, and division
   * truncates toward zero: 5 and 8 give 6, -5 and -8 give -6.
   */
  @Override
  public final void accept(int y) {
    switch (mode) {
      default: {
          ThemeOverridesCompanion src = source;
          int srcIdx = src.index(0, y);
          LongPlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (src.sourceData[srcIdx++] + src.sourceData[srcIdx++] + src.sourceData[srcIdx++]) / 3;
          }
          break;
        }
      case 0: {
          ThemeOverridesCompanion src = source;
          int srcIdx = src.index(0, y);
          LongPlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (src.sourceData[srcIdx++] + src.sourceData[srcIdx++]) / 2;
          }
          break;
        }
    }
  }
}
