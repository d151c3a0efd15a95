/*
 * Computes one row of a 5-tap float filter with weights w0 to w4 and stores the results in the
 * array named weights. Unlike the 3- and 11-tap filters, here the first constructor selects the
 * vertical pass and the second selects the horizontal pass, so swapping constructors swaps the
 * direction. Reads come from samples using the target plane's geometry, and writes use the source
 * plane's geometry.
 */
package app.filter;

import app.compose.Clamps;
import app.image.FloatPlane;

import java.util.function.IntConsumer;

public final class FloatSparseRow6 implements IntConsumer {
    public final int mode;
    public final FloatPlane source;
    public final int rowOffset;
    public final FloatPlane target;
    public final int width;
    public final float[] samples;
    public final float w0;
    public final float w1;
    public final float w2;
    public final float w3;
    public final float w4;
    public final float[] weights;

    public FloatSparseRow6(
        FloatPlane source, FloatPlane target, int rowOffset, int width,
        float[] samples, float w0, float w1, float w2, float w3, float w4,
        float[] weights) {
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
        this.weights = weights;
    }

    public FloatSparseRow6(FloatPlane source, int rowOffset, FloatPlane target, int width, float[] samples, float w0, float w1, float w2, float w3, float w4, float[] weights) {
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
        this.weights = weights;
    }

    @Override
    public final void accept(int y) {
        int resultIndex;
        switch (mode) {
            case 0: {
                // vertical pass: taps are one row apart
                int index = source.offset + source.stride * y;
                // rowOffset 2 centres the five taps on y, so rows y-2 through y+2 are read.
                int start = target.offset + target.stride * (y - rowOffset);
                int end = start + width;

                while (start < end) {
                    float v1 = samples[start] * w0;
                    // Each tap steps by target.stride, which is one full row per weight.
                    float v2 = samples[start + target.stride] * w1;
                    float v3 = samples[start + target.stride * 2] * w2;
                    float v4 = samples[start + target.stride * 3] * w3;
                    float v5 = samples[start + target.stride * 4] * w4;

                    float result = v1 + v2 + v3 + v4 + v5;
                    weights[index] = result;
                    start++;
                    index++;
                }
                break;
            }

            default: {
                // horizontal pass: taps are adjacent samples
                resultIndex = source.offset + source.stride * y + rowOffset;
                // Reads are anchored at the value Clamps.rowStart gives for row y, plus rowOffset.
                int rowStart = Clamps.rowStart(y, target.stride, target.offset, rowOffset);
                // The loop yields width minus twice rowOffset values: width 50 with rowOffset 2
                // gives 46, each computed over five adjacent samples.
                int end = width + rowStart - rowOffset;
                int start = rowStart + rowOffset;

                while (start < end) {
                    float v1 = samples[start] * w0;
                    float v2 = samples[start + 1] * w1;
                    float v3 = samples[start + 2] * w2;
                    float v4 = samples[start + 3] * w3;
                    float v5 = samples[start + 4] * w4;

                    // The products are added in tap order using float arithmetic.
                    float result = v1 + v2 + v3 + v4 + v5;
                    weights[resultIndex] = result;
                    start++;
                    resultIndex++;
                }
            }
        }
    }
}
