/*
 * Filters a range of rows vertically with integer weights, then scales each row into 8- or 16-bit
 * output. For each row i in [tapOffset, tapIndex), it adds tapCount weighted source rows into an
 * int buffer obtained from AppHelpers for the given Sink. It then writes (sum + bias) * scale,
 * narrowed to the element type, and zeroes the buffer for the next row. The short constructor sets
 * mode 0 and the byte constructor sets mode 1, and the two store their data array and their output
 * geometry in swapped fields.
 */
package app.filter;

import app.chat.ui3.AppHelpers;
import app.image.BytePlane;
import app.image.NumericPlane;
import app.image.ShortPlane;
import app.pool.Sink;
import app.tasks.RowConsumer;

import java.util.Arrays;

public final class ScaledKernelRows implements RowConsumer {
    public final int mode;
    public final int width;
    public final int tapCount;
    public final int[] tapOffsets;
    public final NumericPlane source;
    public final int sourceStride;
    public final Object dest;
    public final Object kernelPlane;
    public final Object output;
    public final int bias;
    public final double scale;

    public ScaledKernelRows(
        int width, int tapCount, int[] tapOffsets, ShortPlane source,
        int sourceStride, short[] dest, ShortPlane kernelPlane,
        short[] output, int bias, double scale) {

        this.mode = 0;
        this.width = width;
        this.tapCount = tapCount;
        this.tapOffsets = tapOffsets;
        this.source = source;
        this.sourceStride = sourceStride;
        this.dest = dest;
        this.kernelPlane = kernelPlane;
        this.output = output;
        this.bias = bias;
        this.scale = scale;
    }

    public ScaledKernelRows(
        int width, int tapCount, int[] tapOffsets, BytePlane source,
        int sourceStride, byte[] kernelPlane, BytePlane dest, byte[] output,
        int bias, double scale) {

        this.mode = 1;
        this.width = width;
        this.tapCount = tapCount;
        this.tapOffsets = tapOffsets;
        this.source = source;
        this.sourceStride = sourceStride;
        this.kernelPlane = kernelPlane;
        this.dest = dest;
        this.output = output;
        this.bias = bias;
        this.scale = scale;
    }

    @Override
    public final void accept(int tapOffset, Object rowStart, int tapIndex) {
        int w = width;
        int[] sampleIndex;
        switch (mode) {
            case 0: {
                // The summing assumes the first w entries start at zero, because the buffer is
                // re-zeroed only after each row is written.
                sampleIndex = AppHelpers.obtainIntBuffer((Sink)rowStart, w, true);

                for (int i=tapOffset; i<tapIndex; i++) {
                    for (int current=0; current<tapCount; current++) {
                        // Entry current of tapOffsets multiplies every sample in that tap's row.
                        int offset = tapOffsets[current];
                        ShortPlane source = (ShortPlane)this.source;
                        // Tap rows start sourceStride rows above i: sourceStride 2 with five taps
                        // reads rows i-2 to i+2, laid out by the source plane but read from the
                        // dest array.
                        int resultIndex = source.offset + source.stride*(i - sourceStride + current);

                        for (int outputIndex=0; outputIndex<w; outputIndex++) {
                            sampleIndex[outputIndex] = sampleIndex[outputIndex] + (((short[])dest)[resultIndex] & 65535)*offset;
                            resultIndex++;
                        }
                    }

                    // In mode 0 the kernelPlane field supplies the output row layout. The double
                    // product is narrowed to int and then to 16 bits, so a sum of 1000 with bias 8
                    // and scale 1/16 stores 63.
                    ShortPlane outPlane = (ShortPlane)this.kernelPlane;
                    int index = outPlane.offset + outPlane.stride*i;

                    for (int outputIndex=0; outputIndex<w; outputIndex++) {
                        ((short[])output)[index] = (short)((double)(sampleIndex[outputIndex] + bias)*scale);
                        index++;
                    }

                    // Zeroing here prepares the buffer for row i+1.
                    Arrays.fill(sampleIndex, 0, w, 0);
                }
                break;
            }
            default: {
                sampleIndex = AppHelpers.obtainIntBuffer((Sink)rowStart, w, true);

                for (int i=tapOffset; i<tapIndex; i++) {
                    for (int current=0; current<tapCount; current++) {
                        int offset = tapOffsets[current];
                        BytePlane sourcePlane = (BytePlane)this.source;
                        int resultIndex = sourcePlane.offset + sourcePlane.stride*(i - sourceStride + current);

                        for (int sampleOffset=0; sampleOffset<w; sampleOffset++) {
                            // In mode 1 the sample bytes come from the kernelPlane array and are
                            // read as values from 0 to 255.
                            sampleIndex[sampleOffset] = sampleIndex[sampleOffset] + (((byte[])kernelPlane)[resultIndex] & 255)*offset;
                            resultIndex++;
                        }
                    }

                    // In this mode the dest field gives the output row layout.
                    BytePlane destPlane = (BytePlane)dest;
                    int index = destPlane.offset + destPlane.stride*i;

                    for (int outputIndex=0; outputIndex<w; outputIndex++) {
                        ((byte[])output)[index] = (byte)((double)(sampleIndex[outputIndex] + bias)*scale);
                        index++;
                    }

                    Arrays.fill(sampleIndex, 0, w, 0);
                }
                break;
            }
        }
    }
}
