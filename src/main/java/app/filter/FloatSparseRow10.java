/*
 * Computes one row of an 11-tap float filter per call, with the weights held in w0 to w10 and the
 * sums written into output. The first constructor selects a horizontal pass over adjacent samples,
 * and the second selects a vertical pass over samples one target row apart. In both passes the
 * source plane's geometry places the results and the target plane's geometry places the reads from
 * samples.
 */
package app.filter;

import app.compose.Clamps;
import app.image.FloatPlane;

import java.util.function.IntConsumer;

public final class FloatSparseRow10 implements IntConsumer {
    public final int mode;
    public final FloatPlane source;
    public final FloatPlane target;
    public final int rowOffset;
    public final int width;
    public final float[] samples;
    public final float w0;
    public final float w1;
    public final float w2;
    public final float w3;
    public final float w4;
    public final float w5;
    public final float w6;
    public final float w7;
    public final float w8;
    public final float w9;
    public final float w10;
    public final float[] output;

    public FloatSparseRow10(
        FloatPlane source, int rowOffset, FloatPlane target,
        int width, float[] samples, float w0, float w1, float w2, float w3, float w4,
        float w5, float w6, float w7, float w8, float w9, float w10,
        float[] output) {
        this.mode = 0;
        this.source = source;
        this.target = target;
        this.rowOffset = rowOffset;
        this.width = width;
        this.samples = samples;
        this.w0 = w0;
        this.w1 = w1;
        this.w2 = w2;
        this.w3 = w3;
        this.w4 = w4;
        this.w5 = w5;
        this.w6 = w6;
        this.w7 = w7;
        this.w8 = w8;
        this.w9 = w9;
        this.w10 = w10;
        this.output = output;
    }

    public FloatSparseRow10(FloatPlane source, FloatPlane target, int rowOffset, int width, float[] samples, float w0, float w1, float w2, float w3, float w4, float w5, float w6, float w7, float w8, float w9, float w10, float[] output) {
        this.mode = 1;
        this.source = source;
        this.target = target;
        this.rowOffset = rowOffset;
        this.width = width;
        this.samples = samples;
        this.w0 = w0;
        this.w1 = w1;
        this.w2 = w2;
        this.w3 = w3;
        this.w4 = w4;
        this.w5 = w5;
        this.w6 = w6;
        this.w7 = w7;
        this.w8 = w8;
        this.w9 = w9;
        this.w10 = w10;
        this.output = output;
    }

    @Override
    public final void accept(int y) {
        int index;
        switch (mode) {
            case 0: {
                // horizontal pass: taps are adjacent samples
                index = source.offset + source.stride * y + rowOffset;
                // Read positions are based on the value Clamps.rowStart returns for row y, shifted
                // right by rowOffset.
                int rowStart = Clamps.rowStart(y, target.stride, target.offset, rowOffset);
                // The loop runs width minus twice rowOffset times: width 100 and rowOffset 5 give
                // 90 outputs, each reading 11 consecutive samples from start.
                int end = width + rowStart - rowOffset;
                int start = rowStart + rowOffset;

                while (start < end) {
                    float v1 = samples[start] * w0;
                    float v2 = samples[start + 1] * w1;
                    float v3 = samples[start + 2] * w2;
                    float v4 = samples[start + 3] * w3;
                    float v5 = samples[start + 4] * w4;
                    float v6 = samples[start + 5] * w5;
                    float v7 = samples[start + 6] * w6;
                    float v8 = samples[start + 7] * w7;
                    float v9 = samples[start + 8] * w8;
                    float v10 = samples[start + 9] * w9;
                    float v11 = samples[start + 10] * w10;

                    // The products are summed left to right in float arithmetic, and reordering
                    // them could change the rounded result.
                    float result = v1 + v2 + v3 + v4 + v5 + v6 + v7 + v8 + v9 + v10 + v11;
                    output[index] = result;
                    start++;
                    index++;
                }
                break;
            }

            default: {
                // vertical pass: taps are one row apart
                index = source.offset + source.stride * y;
                // The window begins rowOffset rows above y and spans 11 rows, so rowOffset 5
                // centres it on y and reads rows y-5 through y+5.
                int start = target.offset + target.stride * (y - rowOffset);
                int end = start + width;

                while (start < end) {
                    float v1 = samples[start] * w0;
                    // Each further tap steps one whole target row down, so target.stride must
                    // match the row spacing in samples.
                    float v2 = samples[start + target.stride] * w1;
                    float v3 = samples[start + target.stride * 2] * w2;
                    float v4 = samples[start + target.stride * 3] * w3;
                    float v5 = samples[start + target.stride * 4] * w4;
                    float v6 = samples[start + target.stride * 5] * w5;
                    float v7 = samples[start + target.stride * 6] * w6;
                    float v8 = samples[start + target.stride * 7] * w7;
                    float v9 = samples[start + target.stride * 8] * w8;
                    float v10 = samples[start + target.stride * 9] * w9;
                    float v11 = samples[start + target.stride * 10] * w10;

                    float result = v1 + v2 + v3 + v4 + v5 + v6 + v7 + v8 + v9 + v10 + v11;
                    output[index] = result;
                    start++;
                    index++;
                }
            }
        }
    }
}
