/*
 * Shrinks one row of doubles by averaging runs of neighbouring samples; mode, set at construction,
 * picks the run length and accept(y) does one row.
 */
package raster.filter;

import raster.DoublePlane;
import raster.DoubleSource;

import java.util.function.IntConsumer;

/** Averages each pair (mode 0) or triple (other modes) of consecutive samples of a row. */
public final class DoubleNeighborAverager implements IntConsumer {

  public final int mode;
  public final DoubleSource source;
  public final DoublePlane target;

  public DoubleNeighborAverager(DoubleSource source, DoublePlane target, int mode) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  /**
   * srcIdx starts at source.index(0, y) and advances through the row, operands read left to right,
   * so source.width outputs consume two or three times as many samples. Division is in double, so
   * 1.0 and 2.0 give 1.5 without truncation.
   */
  @Override
  public final void accept(int y) {
    switch (mode) {
      default: {
          DoubleSource src = source;
          int srcIdx = src.index(0, y);
          DoublePlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (src.sourceData[srcIdx++] + src.sourceData[srcIdx++] + src.sourceData[srcIdx++]) / 3.0;
          }
          break;
        }
      case 0: {
          DoubleSource src = source;
          int srcIdx = src.index(0, y);
          DoublePlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (src.sourceData[srcIdx++] + src.sourceData[srcIdx++]) / 2.0;
          }
          break;
        }
    }
  }
}
