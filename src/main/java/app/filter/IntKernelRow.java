/*
 * Computes one row of an integer one-dimensional filter per call: mode 0 works on unsigned bytes,
 * and any other mode works on unsigned 16-bit shorts. Each output is the weighted sum of tapCount
 * consecutive inputs, plus bias, integer-divided by divisor. Reads use the target plane's row
 * position, and writes use the source plane's position plus offset.
 */
package app.filter;

import app.image.BytePlane;
import app.image.NumericPlane;
import app.image.ShortPlane;

import java.util.function.IntConsumer;

public final class IntKernelRow implements IntConsumer {
    public final int mode;
    public final NumericPlane source;
    public final int offset;
    public final NumericPlane target;
    public final int width;
    public final int tapCount;
    public final Object sourceBuffer;
    public final int[] weights;
    public final Object outputBuffer;
    public final int bias;
    public final int divisor;

    public IntKernelRow(
        NumericPlane source, int offset, NumericPlane target, int width,
        int tapCount, Object sourceBuffer, int[] weights,
        Object outputBuffer, int bias, int divisor, int mode
    ) {
        this.mode = mode;
        this.source = source;
        this.offset = offset;
        this.target = target;
        this.width = width;
        this.tapCount = tapCount;
        this.sourceBuffer = sourceBuffer;
        this.weights = weights;
        this.outputBuffer = outputBuffer;
        this.bias = bias;
        this.divisor = divisor;
    }

    @Override
    public final void accept(int yys) {
        int pointersLength;
        int divisor;
        switch (mode) {
            case 0: {
            BytePlane source = (BytePlane)this.source;
            // start is the write position, offset columns into row y of the source plane.
            int start = source.offset + source.stride * yys + offset;
            BytePlane plane = (BytePlane)target;
            int index = plane.offset + plane.stride * yys;
            int end = index + width;
            // Only windows that fit inside width are computed, so width 8 with three taps gives 6
            // outputs.
            int maxIndex = end - (tapCount - 1);

            while (index < maxIndex) {
                // The local named divisor holds the running sum. After the taps it becomes (sum +
                // bias) / this.divisor, truncated toward zero, and the byte cast keeps only the
                // low 8 bits. For example, 80 with bias 2 and divisor 4 stores 20, and a zero
                // divisor throws ArithmeticException.
                divisor = 0;
                int start1 = index;

                for (int i = 0; i < tapCount; i++) {
                    // Masking with 255 reads each byte as a value from 0 to 255, so weights 1, 2,
                    // 1 over samples 10, 20, 30 give a sum of 80.
                    divisor += (((byte[]) sourceBuffer)[start1] & 255) * weights[i];
                    start1++;
                }

                ((byte[]) outputBuffer)[start] = (byte) ((divisor + bias) / this.divisor);

                index++;
                start++;
            }

            break;
        }
        default:
            ShortPlane source = (ShortPlane)this.source;
            int index = source.offset + source.stride * yys + offset;
            ShortPlane plane = (ShortPlane)target;
            int end = plane.offset + plane.stride * yys;
            int maxIndex = end + width;
            int leftBound = maxIndex - (this.tapCount - 1);

            while (end < leftBound) {
                pointersLength = 0;
                int start1 = end;

                for (int i = 0; i < tapCount; i++) {
                    // The 16-bit path masks with 65535 so each short reads as a value from 0 to
                    // 65535. The int sum then goes through the same bias, division and narrowing
                    // cast.
                    pointersLength += (((short[]) sourceBuffer)[start1] & 65535) * weights[i];
                    start1++;
                }

                ((short[]) outputBuffer)[index] = (short) ((pointersLength + bias) / this.divisor);

                end++;
                index++;
            }
            }
    }
}
