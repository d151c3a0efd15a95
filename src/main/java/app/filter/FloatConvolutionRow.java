/*
 * Runs one row of a two-pass float convolution per call to accept(y), and which pass runs depends
 * on the constructor used. The first constructor gives a vertical pass: it sums tapCount weighted
 * rows of output into a cleared row of accumulator. The second gives a horizontal pass: it slides
 * a kernel of tapStride weights along a row of accumulator and writes the results to output. The
 * int fields mean different things in each mode, so the constructor's mode decides how every one
 * of them is read.
 */
package app.filter;

import app.image.FloatPlane;

import java.util.Arrays;
import java.util.function.IntConsumer;

public final class FloatConvolutionRow implements IntConsumer {
    public final int mode;
    public final FloatPlane source;
    public final int sourceOffset;
    public final FloatPlane target;
    public final int tapCount;
    public final int tapStride;
    public final float[] accumulator;
    public final float[] kernel;
    public final float[] output;

    public FloatConvolutionRow(
        FloatPlane source, float[] accumulator, int sourceOffset, int tapCount,
        FloatPlane target, int tapStride, float[] kernel, float[] output) {

        this.mode = 0;
        this.source = source;
        this.accumulator = accumulator;
        this.sourceOffset = sourceOffset;
        this.tapCount = tapCount;
        this.target = target;
        this.tapStride = tapStride;
        this.kernel = kernel;
        this.output = output;
    }

    public FloatConvolutionRow(
        FloatPlane source, int sourceOffset, FloatPlane target, int tapCount,
        int tapStride, float[] accumulator, float[] kernel, float[] output) {

        this.mode = 1;
        this.source = source;
        this.sourceOffset = sourceOffset;
        this.target = target;
        this.tapCount = tapCount;
        this.tapStride = tapStride;
        this.accumulator = accumulator;
        this.kernel = kernel;
        this.output = output;
    }

    @Override
    public final void accept(int y) {
        int start;
        switch (mode) {
            case 0: {
                // accumulate weighted rows into the cleared row of the accumulator
                start = source.offset + source.stride*y;
                // In this mode sourceOffset is the row width, not a column offset.
                int width = sourceOffset;
                int end = start + width;
                // The row is cleared first so the tap loop can add into it; without this, results
                // from an earlier call would leak into the new sums.
                Arrays.fill(accumulator, start, end, (float)0);

                for (int i=0; i<tapCount; i++) {
                    // Taps start tapStride rows above y, so tapStride 2 with tapCount 5 makes row
                    // 5 read rows 3 through 7.
                    int index = target.offset + target.stride*(y - tapStride + i);
                    int last = index + width;

                    float k = kernel[i];

                    for (int resultIndex=start; index<last; index++, resultIndex++) {
                        accumulator[resultIndex] = accumulator[resultIndex] + output[index]*k;
                    }
                }

                break;
            }
            default: {
                start = source.offset + source.stride*y + sourceOffset;
                int index = target.offset + target.stride*y;
                int end = index + tapCount;
                // Here tapCount is the input row length and tapStride is the kernel length, so
                // only positions whose whole window fits are computed: 10 samples with a 3-tap
                // kernel give 8 outputs.
                int maxIndex = end - (tapStride - 1);

                while (index < maxIndex) {
                    float result = 0f;
                    int start1 = index;

                    for (int i=0; i<tapStride; i++) {
                        result = result + accumulator[start1]*kernel[i];
                        start1++;
                    }

                    output[start] = result;

                    index++;
                    start++;
                }
                break;
            }
        }
    }
}
