package filter;

import app.chat.ui3.AppHelpers;
import app.pool.Sink;
import app.tasks.RowConsumer;

import planes.BytePlane;
import planes.IntPlane;
import planes.ShortPlane;

/**
 * Mean of length samples down each column for the output rows of a block: the first row of the
 * block sums its window, each later row adds the sample entering the window and drops the one
 * backStep (length rows) above it. The window of output row y spans input rows y - offset to
 * y + offsetEnd. Mode 0 reads bytes, any other mode shorts, both unsigned.
 */
public final class ColumnTask implements RowConsumer {
    public final IntPlane input;
    public final int offset;
    public final IntPlane output;
    public final int length;
    public final int halfDivisor;
    public final int divisor;
    public final int offsetEnd;
    public final int backStep;
    public final int mode;

    public ColumnTask(IntPlane input, int offset, IntPlane output, int length, int halfDivisor, int divisor,
            int offsetEnd, int backStep, int mode) {
        this.input = input;
        this.offset = offset;
        this.output = output;
        this.length = length;
        this.halfDivisor = halfDivisor;
        this.divisor = divisor;
        this.offsetEnd = offsetEnd;
        this.backStep = backStep;
        this.mode = mode;
    }

    @Override
    public void accept(int y0, Object workspace, int y1) {
        int width = input.width;
        int[] totals = AppHelpers.obtainIntBuffer((Sink) workspace, width, false);
        for (int x = 0; x < width; x++) {
            int indexIn = input.start + (y0 - offset) * input.stride + x;
            int indexEnd = indexIn + input.stride * length;
            int total = 0;
            for (; indexIn < indexEnd; indexIn += input.stride) {
                total += sample(indexIn);
            }
            totals[x] = total;
            store(output.start + output.stride * y0 + x, (total + halfDivisor) / divisor);
        }
        for (int y = y0 + 1; y < y1; y++) {
            int indexIn = input.start + (y + offsetEnd) * input.stride;
            int indexOut = output.start + y * output.stride;
            for (int x = 0; x < width; x++, indexIn++, indexOut++) {
                int total = totals[x] - sample(indexIn - backStep) + sample(indexIn);
                totals[x] = total;
                store(indexOut, (total + halfDivisor) / divisor);
            }
        }
    }

    private int sample(int index) {
        return mode == 0 ? ((BytePlane) input).data[index] & 0xFF : ((ShortPlane) input).data[index] & 0xFFFF;
    }

    private void store(int index, int value) {
        if (mode == 0) {
            ((BytePlane) output).data[index] = (byte) value;
        } else {
            ((ShortPlane) output).data[index] = (short) value;
        }
    }
}
