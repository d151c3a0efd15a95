package filter;

import planes.BytePlane;
import planes.IntPlane;
import planes.ShortPlane;

import java.util.function.IntConsumer;

/**
 * Mean of length samples along one row, written at the window's centre (offset in from the row
 * start); the row's first and last offset outputs are left to the border pass. Mode 1 reads bytes,
 * any other mode shorts, both unsigned. The sums are rounded: (total + halfDivisor) / divisor.
 */
public final class RowTask implements IntConsumer {
    public final IntPlane input;
    public final IntPlane output;
    public final int offset;
    public final int length;
    public final int halfDivisor;
    public final int divisor;
    public final int mode;

    public RowTask(IntPlane input, IntPlane output, int offset, int length, int halfDivisor, int divisor, int mode) {
        this.input = input;
        this.output = output;
        this.offset = offset;
        this.length = length;
        this.halfDivisor = halfDivisor;
        this.divisor = divisor;
        this.mode = mode;
    }

    @Override
    public void accept(int y) {
        int indexIn = input.start + input.stride * y;
        int indexOut = output.start + output.stride * y + offset;
        int total = 0;
        int indexEnd = indexIn + length;
        for (int i = indexIn; i < indexEnd; i++) {
            total += sample(i);
        }
        store(indexOut++, (total + halfDivisor) / divisor);
        int rowEnd = indexIn + input.width;
        for (int i = indexEnd; i < rowEnd; i++) {
            total += sample(i) - sample(i - length);
            store(indexOut++, (total + halfDivisor) / divisor);
        }
    }

    private int sample(int index) {
        return mode == 1 ? ((BytePlane) input).data[index] & 0xFF : ((ShortPlane) input).data[index] & 0xFFFF;
    }

    private void store(int index, int value) {
        if (mode == 1) {
            ((BytePlane) output).data[index] = (byte) value;
        } else {
            ((ShortPlane) output).data[index] = (short) value;
        }
    }
}
