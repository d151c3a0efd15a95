/*
 * Shrinks one row of bytes, read as unsigned, by averaging runs of neighbouring samples; mode, set
 * at construction, picks the run length and accept(y) does one row.
 */
package raster.filter;

import raster.ComposeUtils;
import raster.BytePlane;

import java.util.function.IntConsumer;

/** Averages each pair (mode 0) or triple (other modes) of consecutive unsigned samples of a row. */
public final class UnsignedByteNeighborAverager implements IntConsumer {

  public final int mode;
  public final ComposeUtils source;
  public final BytePlane target;

  public UnsignedByteNeighborAverager(ComposeUtils source, BytePlane target, int mode) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  /**
   * Here x is the destination index itself, while idx walks the source from source.index(0, y).
   * Each 0xFF mask turns a byte into 0 to 255, so 255 and 0 average to 127 rather than the signed
   * -1 / 2 = 0.
   */
  @Override
  public final void accept(int y) {
    switch (mode) {
      default: {
          ComposeUtils src = source;
          int idx = src.index(0, y);
          BytePlane out = target;
          for (int x = out.index(0, y), end = x + src.width; x < end; x++) {
            out.data[x] = (byte) (((src.sourceData[idx++] & 0xFF) + (src.sourceData[idx++] & 0xFF)
                + (src.sourceData[idx++] & 0xFF)) / 3);
          }
          break;
        }
      case 0: {
          ComposeUtils src = source;
          int idx = src.index(0, y);
          BytePlane out = target;
          for (int x = out.index(0, y), end = x + src.width; x < end; x++) {
            out.data[x] = (byte) (((src.sourceData[idx++] & 0xFF) + (src.sourceData[idx++] & 0xFF)) / 2);
          }
          break;
        }
    }
  }
}
