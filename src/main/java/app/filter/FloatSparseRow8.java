/*
 * Computes one row of a 9-tap float filter with weights w0 to w8, handling one row y per call. As
 * in the 5-tap filter, the first constructor selects the vertical pass and the second selects the
 * horizontal pass. Both passes read samples laid out by the target plane and write output laid out
 * by the source plane.
 */
package app.filter;

import app.compose.Clamps;
import app.image.FloatPlane;

import java.util.function.IntConsumer;

public final class FloatSparseRow8 implements IntConsumer {
    public final int mode;
    public final FloatPlane source;
    public final int rowOffset;
    public final FloatPlane target;
    public final int width;
    public final float[] samples;
    /**
     * In both passes w0 weights the first sample of each window and w8 weights the last.
     */
    public final float w0;
    public final float w1;
    public final float w2;
    public final float w3;
    public final float w4;
    public final float w5;
    public final float w6;
    public final float w7;
    public final float w8;
    public final float[] output;

    public FloatSparseRow8(
        FloatPlane source, FloatPlane target, int rowOffset, int width,
        float[] samples, float w0, float w1, float w2, float w3,
        float w4, float w5, float w6, float w7, float w8, float[] output) {
        this.mode = 0;
        this.source = source;
        this.rowOffset = rowOffset;
        this.target = target;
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
        this.output = output;
    }

    public FloatSparseRow8(FloatPlane source, int rowOffset, FloatPlane target, int width, float[] samples, float w0, float w1, float w2, float w3, float w4, float w5, float w6, float w7, float w8, float[] output) {
        this.mode = 1;
        this.source = source;
        this.rowOffset = rowOffset;
        this.target = target;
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
        this.output = output;
    }

    @Override
    public final void accept(int y) {
        int dest;
        switch (mode) {
            case 0: {
                // vertical pass: taps are one row apart
                int index = source.offset + source.stride * y;
                // rowOffset 4 centres the nine rows on y, covering y-4 through y+4; with rowOffset
                // 0 the window runs from y down to y+8.
                int start = target.offset + target.stride * (y - rowOffset);
                int end = start + width;

                while (start < end) {
                    float v1 = samples[start] * w0;
                    // Each tap moves one target row further, so samples must extend eight target
                    // rows past the window's first row.
                    float v2 = samples[start + target.stride] * w1;
                    float v3 = samples[start + target.stride * 2] * w2;
                    float v4 = samples[start + target.stride * 3] * w3;
                    float v5 = samples[start + target.stride * 4] * w4;
                    float v6 = samples[start + target.stride * 5] * w5;
                    float v7 = samples[start + target.stride * 6] * w6;
                    float v8 = samples[start + target.stride * 7] * w7;
                    float v9 = samples[start + target.stride * 8] * w8;

                    // The nine products are summed in tap order as floats.
                    float result = v1 + v2 + v3 + v4 + v5 + v6 + v7 + v8 + v9;
                    output[index] = result;
                    start++;
                    index++;
                }
                break;
            }

            default: {
                // horizontal pass: taps are adjacent samples
                dest = source.offset + source.stride * y + rowOffset;
                // Reads are anchored at the value Clamps.rowStart returns for row y, plus
                // rowOffset.
                int rowStart = Clamps.rowStart(y, target.stride, target.offset, rowOffset);
                // This pass produces width minus twice rowOffset values: width 64 and rowOffset 4
                // give 56, and the last one reads samples 55 to 63 positions past the first read
                // position.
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

                    float result = v1 + v2 + v3 + v4 + v5 + v6 + v7 + v8 + v9;
                    output[dest] = result;
                    start++;
                    dest++;
                }
            }
        }
    }
}
