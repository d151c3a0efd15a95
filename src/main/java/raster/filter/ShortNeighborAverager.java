/*
 * Shrinks one row of 16-bit samples, read as unsigned, by averaging runs of neighbouring samples;
 * mode, set at construction, picks the run length and accept(y) does one row.
 */
package raster.filter;

import raster.Event;
import raster.ShortPlane;

import java.util.function.IntConsumer;

/** Averages each pair (mode 0) or triple (other modes) of consecutive unsigned samples of a row. */
public final class ShortNeighborAverager implements IntConsumer {

  public final int mode;
  public final Event source;
  public final ShortPlane target;

  public ShortNeighborAverager(Event source, ShortPlane target, int mode) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  /**
   * srcIdx starts at source.index(0, y) and advances left to right through the row. Each 0xFFFF
   * mask lifts a short to 0 to 65535 before summing in int, so 65535 and 1 average to 32768,
   * stored by the cast as bits 0x8000.
   */
  @Override
  public final void accept(int y) {
    switch (mode) {
      default: {
          Event src = source;
          int srcIdx = src.index(0, y);
          ShortPlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (short) (((src.sourceData[srcIdx++] & 0xFFFF) + (src.sourceData[srcIdx++] & 0xFFFF)
                + (src.sourceData[srcIdx++] & 0xFFFF)) / 3);
          }
          break;
        }
      case 0: {
          Event src = source;
          int srcIdx = src.index(0, y);
          ShortPlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (short) (((src.sourceData[srcIdx++] & 0xFFFF) + (src.sourceData[srcIdx++] & 0xFFFF)) / 2);
          }
          break;
        }
    }
  }
}
