/*
 * Computes one row of a 3-tap float filter with weights w0, w1 and w2. The first constructor picks
 * a horizontal pass across adjacent samples, and the second picks a vertical pass down three
 * target rows. Results go into output at positions laid out by the source plane.
 */
package app.filter;

import app.compose.Clamps;
import app.image.FloatPlane;

import java.util.function.IntConsumer;

public final class FloatSparseRow2 implements IntConsumer {
    public final int mode;
    public final FloatPlane source;
    public final FloatPlane target;
    public final int rowOffset;
    public final int width;
    public final float[] samples;
    public final float w0;
    public final float w1;
    public final float w2;
    public final float[] output;

    public FloatSparseRow2(FloatPlane source, int rowOffset, FloatPlane target, int width, float[] samples, float w0, float w1, float w2, float[] output) {
        this.mode = 0;
        this.source = source;
        this.target = target;
        this.rowOffset = rowOffset;
        this.width = width;
        this.samples = samples;
        this.w0 = w0;
        this.w1 = w1;
        this.w2 = w2;
        this.output = output;
    }

    public FloatSparseRow2(FloatPlane source, FloatPlane target, int rowOffset, int width, float[] samples, float w0, float w1, float w2, float[] output) {
        this.mode = 1;
        this.source = source;
        this.target = target;
        this.rowOffset = rowOffset;
        this.width = width;
        this.samples = samples;
        this.w0 = w0;
        this.w1 = w1;
        this.w2 = w2;
        this.output = output;
    }

    @Override
    public final void accept(int y) {
        int dest;
        switch (mode) {
            case 0: {
                // horizontal pass: taps are adjacent samples
                dest = source.offset + source.stride * y + rowOffset;
                int rowStart = Clamps.rowStart(y, target.stride, target.offset, rowOffset);
                // The output count is width minus twice rowOffset: width 20 and rowOffset 1 give
                // 18 results, each reading samples start to start+2.
                int end = width + rowStart - rowOffset;
                int start = rowStart + rowOffset;

                while (start < end) {
                    float v1 = samples[start] * this.w0;
                    float v2 = samples[start + 1] * this.w1;
                    float v3 = samples[start + 2] * this.w2;

                    // The three products are summed in float arithmetic from the first to the
                    // last.
                    float result = v1 + v2 + v3;
                    output[dest] = result;
                    start++;
                    dest++;
                }
                break;
            }

            default: {
                // vertical pass: taps are one row apart
                dest = source.offset + source.stride * y;
                // With rowOffset 1 the three taps read rows y-1, y and y+1, each one target.stride
                // apart.
                int index = target.offset + target.stride * (y - rowOffset);
                int end = index + width;

                while (index < end) {
                    float v1 = samples[index] * this.w0;
                    float v2 = samples[index + target.stride] * this.w1;
                    float v3 = samples[index + target.stride * 2] * this.w2;

                    float result = v1 + v2 + v3;
                    output[dest] = result;
                    index++;
                    dest++;
                }
            }
        }
    }
}
