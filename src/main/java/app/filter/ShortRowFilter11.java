/*
 * Computes an eleven-tap integer filter over one line of a 16-bit image per accept call. Each
 * input element is masked with 0xffff so it counts as 0 to 65535, multiplied by its weight and
 * summed in int with bias. The total is divided by divisor, truncating, and the low 16 bits are
 * stored in output. Mode 0, chosen by the constructor that takes offset between the planes, runs
 * the taps along a row. The other mode runs them down columns that sit dst.stride apart. The start
 * and stride of src place the writes in output, and those of dst place the reads in input.
 */
package app.filter;

import app.compose.Clamps;

import image.Plane;
import image.ShortPlane;

import java.util.function.IntConsumer;

public final class ShortRowFilter11 implements IntConsumer {

    /**
     * Only start and stride are used, to locate line i0 in output.
     */
    public final ShortPlane src;
    public final ShortPlane dst;
    /**
     * In row mode, offset elements are skipped at each end of the line. In column mode, the first
     * tap row lies offset rows above i0.
     */
    public final int offset;
    public final int length;
    public final short[] input;
    public final int weight0;
    public final int weight1;
    public final int weight2;
    public final int weight3;
    public final int weight4;
    public final int weight5;
    public final int weight6;
    public final int weight7;
    public final int weight8;
    public final int weight9;
    public final int weight10;
    public final short[] output;
    /**
     * Added before dividing, so bias = divisor / 2 rounds non-negative sums: a sum of 14 over
     * divisor 4 gives 3 without bias and 16 / 4 = 4 with it.
     */
    public final int bias;
    /**
     * A zero divisor makes accept throw ArithmeticException at the first element. Negative totals
     * truncate toward zero.
     */
    public final int divisor;
    // 0 sums the taps along the input's row, any other value down its columns
    public final int mode;

    /**
     * Putting offset between the planes selects row filtering (mode 0).
     */
    public ShortRowFilter11(ShortPlane src,
            int offset,
            ShortPlane dst,
            int length,
            short[] input,
            int weight0,
            int weight1,
            int weight2,
            int weight3,
            int weight4,
            int weight5,
            int weight6,
            int weight7,
            int weight8,
            int weight9,
            int weight10,
            short[] output,
            int bias,
            int divisor) {
        this.mode = 0;
        this.src = src;
        this.dst = dst;
        this.offset = offset;
        this.length = length;
        this.input = input;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.weight7 = weight7;
        this.weight8 = weight8;
        this.weight9 = weight9;
        this.weight10 = weight10;
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    /**
     * Putting offset after both planes selects column filtering (mode 1).
     */
    public ShortRowFilter11(ShortPlane src,
            ShortPlane dst,
            int offset,
            int length,
            short[] input,
            int weight0,
            int weight1,
            int weight2,
            int weight3,
            int weight4,
            int weight5,
            int weight6,
            int weight7,
            int weight8,
            int weight9,
            int weight10,
            short[] output,
            int bias,
            int divisor) {
        this.mode = 1;
        this.src = src;
        this.dst = dst;
        this.offset = offset;
        this.length = length;
        this.input = input;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.weight7 = weight7;
        this.weight8 = weight8;
        this.weight9 = weight9;
        this.weight10 = weight10;
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    @Override
    public final void accept(int i0) {
        switch (this.mode) {
        	case 0: {
        		final Plane src = this.src;
        		int i1 = src.start + i0*src.stride + this.offset;
        		final Plane dst = this.dst;
        		// The value from Clamps.clamp is the base of the row taps, and reading starts
        		// offset past it.
        		final int i2 = Clamps.clamp(i0, dst.stride, dst.start, this.offset);
        		final int start = i2 + this.offset;
        		// Writes length - 2*offset sums, and none when length is at most twice offset.
        		// Example: length 20 with offset 5 fills output columns 5 to 14, and the last sum
        		// reads input up to i2 + 24.
        		final int limit = i2 + this.length - this.offset;
        		for (int i3 = start; i3 < limit; i3++) {
        			// The int total is not clamped before the cast, which keeps only the low 16
        			// bits, so 40000 is stored as -25536 and the mask reads it back as 40000. With
        			// every input at 65535, weights of 2979 or more push the int total past 2^31 -
        			// 1, and it wraps.
        			output[i1] = (short)(((0xffff & input[i3])*weight0
        					+ (0xffff & input[i3+1])*weight1
        					+ (0xffff & input[i3+2])*weight2
        					+ (0xffff & input[i3+3])*weight3
        					+ (0xffff & input[i3+4])*weight4
        					+ (0xffff & input[i3+5])*weight5
        					+ (0xffff & input[i3+6])*weight6
        					+ (0xffff & input[i3+7])*weight7
        					+ (0xffff & input[i3+8])*weight8
        					+ (0xffff & input[i3+9])*weight9
        					+ (0xffff & input[i3+10])*weight10 + bias)
        					/ divisor);
        			i1++;
        		}
        	}
        	break;
        	default: {
        		final Plane src = this.src;
        		int i1 = src.start + i0*src.stride;
                final Plane dst = this.dst;
                // Example: offset 5 with i0 = 8 starts at dst row 3, so the eleven taps cover rows
                // 3 to 13, centred on row 8.
                int i2 = dst.start + (i0 - this.offset)*dst.stride;
        		final int limit = i2 + this.length;
        		// Visits length columns, and each written element moves one column right together
        		// with its input column.
        		while (i2 < limit) {
        			output[i1] = (short)(((0xffff & input[i2])*weight0
        					+ (0xffff & input[i2 + dst.stride])*weight1
        					+ (0xffff & input[i2 + 2*dst.stride])*weight2
        					+ (0xffff & input[i2 + 3*dst.stride])*weight3
        					+ (0xffff & input[i2 + 4*dst.stride])*weight4
        					+ (0xffff & input[i2 + 5*dst.stride])*weight5
        					+ (0xffff & input[i2 + 6*dst.stride])*weight6
        					+ (0xffff & input[i2 + 7*dst.stride])*weight7
        					+ (0xffff & input[i2 + 8*dst.stride])*weight8
        					+ (0xffff & input[i2 + 9*dst.stride])*weight9
        					+ (0xffff & input[i2 + 10*dst.stride])*weight10 + bias)
        					/ divisor);
        			i1++;
        			i2++;
        		}
        	}
        	break;
        }
    }
}
