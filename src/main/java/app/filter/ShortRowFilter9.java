/*
 * Runs a nine-tap integer filter over one line of a 16-bit image per accept call. Input elements
 * are widened to unsigned ints with the 0xffff mask, weighted, summed with bias, divided by
 * divisor with truncation and narrowed to a short in output. Mode 0 gathers the taps from nine
 * rows that sit dst.stride apart, and the other mode gathers them from nine consecutive elements
 * of a row. The constructor's parameter order sets the mode. The start and stride of src place
 * each write in output, and those of dst place each read in input.
 */
package app.filter;

import app.compose.Clamps;

import image.Plane;
import image.ShortPlane;

import java.util.function.IntConsumer;

public final class ShortRowFilter9 implements IntConsumer {

    /**
     * Only start and stride are used, to locate line i0 in output.
     */
    public final ShortPlane src;
    public final ShortPlane dst;
    /**
     * In column mode, the rows above i0 where the taps begin. In row mode, the elements skipped at
     * each end of the line.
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
    public final short[] output;
    public final int bias;
    /**
     * Zero makes accept throw ArithmeticException at the first element written.
     */
    public final int divisor;
    // 0 sums the taps down the input's columns, any other value along its row
    public final int mode;

    /**
     * Putting offset between the planes selects row filtering (mode 1).
     */
    public ShortRowFilter9(ShortPlane src,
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
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    /**
     * Putting offset after both planes selects column filtering (mode 0).
     */
    public ShortRowFilter9(ShortPlane src,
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
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    @Override
    public final void accept(int i0) {
        switch (this.mode) {
        	case 0: {
        		final Plane src = this.src;
        		int i1 = src.start + i0*src.stride;
                final Plane dst = this.dst;
                // Example: offset 4 with i0 = 4 reads dst rows 0 to 8. With i0 below offset, the
                // taps would begin before dst.start.
                int i2 = dst.start + (i0 - this.offset)*dst.stride;
        		final int limit = i2 + this.length;
        		while (i2 < limit) {
        			// With all inputs at 65535, the int total passes 2^31 - 1 once the weights
        			// reach 3641 each, and it wraps before the division.
        			output[i1] = (short)(((0xffff & input[i2])*weight0
        					+ (0xffff & input[i2 + dst.stride])*weight1
        					+ (0xffff & input[i2 + 2*dst.stride])*weight2
        					+ (0xffff & input[i2 + 3*dst.stride])*weight3
        					+ (0xffff & input[i2 + 4*dst.stride])*weight4
        					+ (0xffff & input[i2 + 5*dst.stride])*weight5
        					+ (0xffff & input[i2 + 6*dst.stride])*weight6
        					+ (0xffff & input[i2 + 7*dst.stride])*weight7
        					+ (0xffff & input[i2 + 8*dst.stride])*weight8 + bias)
        					/ divisor);
        			i1++;
        			i2++;
        		}
        	}
        	break;
        	default: {
        		final Plane src = this.src;
        		int i1 = src.start + i0*src.stride + this.offset;
        		final Plane dst = this.dst;
        		// The value from Clamps.clamp is the base of the row taps, and reading starts
        		// offset past it.
        		final int i2 = Clamps.clamp(i0, dst.stride, dst.start, this.offset);
        		final int start = i2 + this.offset;
        		// Example: length 24 with offset 4 writes sixteen sums to output columns 4 to 19,
        		// and the last reads input up to i2 + 27. When length is at most 2*offset, nothing
        		// is written.
        		final int limit = i2 + this.length - this.offset;
        		for (int i3 = start; i3 < limit; i3++) {
        			// The cast keeps only the low 16 bits, so a quotient of 70000 is stored as
        			// 4464.
        			output[i1] = (short)(((0xffff & input[i3])*weight0
        					+ (0xffff & input[i3+1])*weight1
        					+ (0xffff & input[i3+2])*weight2
        					+ (0xffff & input[i3+3])*weight3
        					+ (0xffff & input[i3+4])*weight4
        					+ (0xffff & input[i3+5])*weight5
        					+ (0xffff & input[i3+6])*weight6
        					+ (0xffff & input[i3+7])*weight7
        					+ (0xffff & input[i3+8])*weight8 + bias)
        					/ divisor);
        			i1++;
        		}
        	}
        	break;
        }
    }
}
