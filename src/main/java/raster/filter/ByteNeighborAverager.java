/*
 * Shrinks one row of signed bytes by averaging runs of neighbouring samples, with mode, fixed at
 * construction, choosing the run length and accept(y) doing one row.
 */
package raster.filter;

import raster.SignedByteSource;
import raster.SignedBytePlane;

import java.util.function.IntConsumer;

/** Averages each pair (mode 0) or triple (other modes) of consecutive samples of a row. */
public final class ByteNeighborAverager implements IntConsumer {
  public final int mode;
  public final SignedByteSource source;
  public final SignedBytePlane target;

  public ByteNeighborAverager(SignedByteSource source, SignedBytePlane target, int mode) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  /**
   * Reads start at source.index(0, y) and never reset, so the row holds width times two or three
   * samples; Java evaluates the srcIdx++ operands left to right, keeping reads in order. Sums are
   * int and division truncates toward zero: -1 and -2 give -1.
   */
  @Override
  public final void accept(int y) {
    switch (mode) {
      default: {
          SignedByteSource src = source;
          int srcIdx = src.index(0, y);
          SignedBytePlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (byte) ((src.sourceData[srcIdx++] + src.sourceData[srcIdx++] + src.sourceData[srcIdx++]) / 3);
          }
          break;
        }
      case 0: {
          SignedByteSource src = source;
          int srcIdx = src.index(0, y);
          SignedBytePlane out = target;
          int dstIdx = out.index(0, y);
          for (int end = dstIdx + src.width; dstIdx < end; dstIdx++) {
            out.data[dstIdx] = (byte) ((src.sourceData[srcIdx++] + src.sourceData[srcIdx++]) / 2);
          }
          break;
        }
    }
  }
}
