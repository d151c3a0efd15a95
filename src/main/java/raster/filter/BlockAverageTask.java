/*
 * Downsamples one row at a time into target by arithmetic mean, with mode choosing the sample type
 * and the source layout. Modes 0 to 7 read one interleaved row from source and collapse each run
 * of windowSize samples. Higher modes treat source as a WallpaperOverride whose sourceData is an
 * array of planes, and average the same position across the first windowSize of them. The fields
 * are fixed at construction, and each accept call writes width samples of target starting at
 * target.index(0, destY).
 */
package raster.filter;

import raster.AbstractPlane;
import raster.BytePlane;
import raster.ComposeUtils;
import raster.DoublePlane;
import raster.DoubleSource;
import raster.Event;
import raster.FloatPlane;
import raster.FloatSource;
import raster.IntPlane;
import raster.LongPlane;
import raster.ShortPlane;
import raster.ShortSource;
import raster.SignedBytePlane;
import raster.SignedByteSource;
import raster.SignedShortPlane;
import raster.SourcePlane;
import raster.ThemeOverridesCompanion;
import raster.ThemeOverridesSerializer;
import raster.WallpaperOverride;

import java.util.function.IntConsumer;

/**
 * Averages groups of windowSize samples of one row into single output samples.
 * Modes 0-7 average consecutive samples of one source, the other modes average
 * the same sample across windowSize planes.
 */
public final class BlockAverageTask implements IntConsumer {

  /**
   * Picks the case in accept: 0 float, 1 double, 2 signed byte, 3 unsigned short, 4 int, 5 signed
   * short, 6 unsigned byte, 7 long; across planes 8 int, 9 unsigned short, 10 long, 11 double, 12
   * signed byte, 13 float, 14 signed short, any other value unsigned byte. Source and target must
   * be the classes that case casts to, or accept throws ClassCastException.
   */
  public final int mode;
  /**
   * Its width is the number of outputs per row, and index(0, destY) is where reading starts in
   * both layouts.
   */
  public final SourcePlane source;
  public final AbstractPlane target;
  /**
   * Samples per average: the run length in modes 0 to 7, the number of planes read otherwise. Zero
   * makes the integer modes throw ArithmeticException, and the float and double modes yield NaN
   * from 0 divided by 0.
   */
  public final int windowSize;

  public BlockAverageTask(SourcePlane source, AbstractPlane target, int windowSize, int mode) {
    this.mode = mode;
    this.source = source;
    this.target = target;
    this.windowSize = windowSize;
  }

  /**
   * The cases differ only in casts, accumulator type and unsigned masking. In modes 0 to 7 srcIdx
   * is never reset between outputs, so the source row must hold width times windowSize samples
   * from its start index.
   */
  @Override
  public final void accept(int destY) {
    switch (mode) {
      // Sums in float and widens the int divisor, so 1f and 2f with windowSize 2 give 1.5f.
      case 0: {
          FloatSource src = (FloatSource) source;
          int srcIdx = src.index(0, destY);
          FloatPlane out = (FloatPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < src.width; x++) {
            float sum = 0f;
            // end is fixed before each run, and the loop leaves srcIdx on the next run's first
            // sample: with windowSize 3 from index 0, outputs read 0-2, 3-5, 6-8.
            for (int end = srcIdx + windowSize; srcIdx < end; srcIdx++) {
              sum += src.sourceData[srcIdx];
            }
            out.data[dstIdx++] = sum / windowSize;
          }
          break;
        }
      case 1: {
          DoubleSource src = (DoubleSource) source;
          int srcIdx = src.index(0, destY);
          DoublePlane out = (DoublePlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < src.width; x++) {
            double sum = 0.0;
            for (int end = srcIdx + windowSize; srcIdx < end; srcIdx++) {
              sum += src.sourceData[srcIdx];
            }
            out.data[dstIdx++] = sum / windowSize;
          }
          break;
        }
      // Signed bytes sum in int and division truncates toward zero, so -3 and -4 with windowSize 2
      // give -7 / 2 = -3.
      case 2: {
          SignedByteSource src = (SignedByteSource) source;
          int srcIdx = src.index(0, destY);
          SignedBytePlane out = (SignedBytePlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < src.width; x++) {
            int sum = 0;
            for (int end = srcIdx + windowSize; srcIdx < end; srcIdx++) {
              sum += src.sourceData[srcIdx];
            }
            out.data[dstIdx++] = (byte) (sum / windowSize);
          }
          break;
        }
      // Masking with 0xFFFF reads each short as 0 to 65535, so 65535 and 1 average to 32768, which
      // the short cast stores as the bit pattern 0x8000.
      case 3: {
          Event src = (Event) source;
          int srcIdx = src.index(0, destY);
          ShortPlane out = (ShortPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < src.width; x++) {
            int sum = 0;
            for (int end = srcIdx + windowSize; srcIdx < end; srcIdx++) {
              sum += src.sourceData[srcIdx] & 0xFFFF;
            }
            out.data[dstIdx++] = (short) (sum / windowSize);
          }
          break;
        }
      // The accumulator is an int like the samples, so a run whose total leaves the int range
      // wraps before the division.
      case 4: {
          ThemeOverridesSerializer src = (ThemeOverridesSerializer) source;
          int srcIdx = src.index(0, destY);
          IntPlane out = (IntPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < src.width; x++) {
            int sum = 0;
            for (int end = srcIdx + windowSize; srcIdx < end; srcIdx++) {
              sum += src.sourceData[srcIdx];
            }
            out.data[dstIdx++] = sum / windowSize;
          }
          break;
        }
      case 5: {
          ShortSource src = (ShortSource) source;
          int srcIdx = src.index(0, destY);
          SignedShortPlane out = (SignedShortPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < src.width; x++) {
            int sum = 0;
            for (int end = srcIdx + windowSize; srcIdx < end; srcIdx++) {
              sum += src.sourceData[srcIdx];
            }
            out.data[dstIdx++] = (short) (sum / windowSize);
          }
          break;
        }
      // Masking with 0xFF reads bytes as 0 to 255: 200 and 255 with windowSize 2 give 455 / 2 =
      // 227, kept as the same low eight bits.
      case 6: {
          ComposeUtils src = (ComposeUtils) source;
          int srcIdx = src.index(0, destY);
          BytePlane out = (BytePlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < src.width; x++) {
            int sum = 0;
            for (int end = srcIdx + windowSize; srcIdx < end; srcIdx++) {
              sum += src.sourceData[srcIdx] & 0xFF;
            }
            out.data[dstIdx++] = (byte) (sum / windowSize);
          }
          break;
        }
      case 7: {
          ThemeOverridesCompanion src = (ThemeOverridesCompanion) source;
          int srcIdx = src.index(0, destY);
          LongPlane out = (LongPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < src.width; x++) {
            long sum = 0l;
            for (int end = srcIdx + windowSize; srcIdx < end; srcIdx++) {
              sum += src.sourceData[srcIdx];
            }
            out.data[dstIdx++] = sum / windowSize;
          }
          break;
        }
      // sourceData is cast to a plane array of the target's element type, and output x averages
      // data[srcIdx] of planes 0 to windowSize - 1, so the array needs at least windowSize planes
      // laid out like source.
      case 8: {
          WallpaperOverride ref = (WallpaperOverride) source;
          int srcIdx = ref.index(0, destY);
          IntPlane out = (IntPlane) target;
          int dstIdx = out.index(0, destY);
          // srcIdx moves one sample per output here, unlike modes 0 to 7, because the window runs
          // across planes rather than along the row.
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            int sum = 0;
            for (int i = 0; i < windowSize; i++) {
              sum += ((IntPlane[]) ref.sourceData)[i].data[srcIdx];
            }
            out.data[dstIdx++] = sum / windowSize;
          }
          break;
        }
      case 9: {
          WallpaperOverride ref = (WallpaperOverride) source;
          int srcIdx = ref.index(0, destY);
          ShortPlane out = (ShortPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            int sum = 0;
            for (int i = 0; i < windowSize; i++) {
              sum += ((ShortPlane[]) ref.sourceData)[i].data[srcIdx] & 0xFFFF;
            }
            out.data[dstIdx++] = (short) (sum / windowSize);
          }
          break;
        }
      case 10: {
          WallpaperOverride ref = (WallpaperOverride) source;
          int srcIdx = ref.index(0, destY);
          LongPlane out = (LongPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            long sum = 0l;
            for (int i = 0; i < windowSize; i++) {
              sum += ((LongPlane[]) ref.sourceData)[i].data[srcIdx];
            }
            out.data[dstIdx++] = sum / windowSize;
          }
          break;
        }
      case 11: {
          WallpaperOverride ref = (WallpaperOverride) source;
          int srcIdx = ref.index(0, destY);
          DoublePlane out = (DoublePlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            double sum = 0.0;
            for (int i = 0; i < windowSize; i++) {
              sum += ((DoublePlane[]) ref.sourceData)[i].data[srcIdx];
            }
            out.data[dstIdx++] = sum / windowSize;
          }
          break;
        }
      case 12: {
          WallpaperOverride ref = (WallpaperOverride) source;
          int srcIdx = ref.index(0, destY);
          SignedBytePlane out = (SignedBytePlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            int sum = 0;
            for (int i = 0; i < windowSize; i++) {
              sum += ((SignedBytePlane[]) ref.sourceData)[i].data[srcIdx];
            }
            out.data[dstIdx++] = (byte) (sum / windowSize);
          }
          break;
        }
      case 13: {
          WallpaperOverride ref = (WallpaperOverride) source;
          int srcIdx = ref.index(0, destY);
          FloatPlane out = (FloatPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            float sum = 0f;
            for (int i = 0; i < windowSize; i++) {
              sum += ((FloatPlane[]) ref.sourceData)[i].data[srcIdx];
            }
            out.data[dstIdx++] = sum / windowSize;
          }
          break;
        }
      case 14: {
          WallpaperOverride ref = (WallpaperOverride) source;
          int srcIdx = ref.index(0, destY);
          SignedShortPlane out = (SignedShortPlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            int sum = 0;
            for (int i = 0; i < windowSize; i++) {
              sum += ((SignedShortPlane[]) ref.sourceData)[i].data[srcIdx];
            }
            out.data[dstIdx++] = (short) (sum / windowSize);
          }
          break;
        }
      // Reached for 15 and every unlisted value, negatives included, so any other mode averages
      // unsigned bytes across planes instead of failing.
      default: {
          WallpaperOverride ref = (WallpaperOverride) source;
          int srcIdx = ref.index(0, destY);
          BytePlane out = (BytePlane) target;
          int dstIdx = out.index(0, destY);
          for (int x = 0; x < ref.width; x++, srcIdx++) {
            int sum = 0;
            for (int i = 0; i < windowSize; i++) {
              sum += ((BytePlane[]) ref.sourceData)[i].data[srcIdx] & 0xFF;
            }
            out.data[dstIdx++] = (byte) (sum / windowSize);
          }
          break;
        }
    }
  }
}
