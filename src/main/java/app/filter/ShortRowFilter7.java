/*
 * Runs a seven-tap integer filter over one line of a 16-bit image per accept call. Every input
 * element is read as unsigned through the 0xffff mask, multiplied by its weight and summed with
 * bias in int. The sum is divided with truncation by divisor, and the low 16 bits are written to
 * output. Mode 0 steps the taps down rows that sit dst.stride apart, and the other mode steps them
 * along a row. The start and stride of src locate output positions, and those of dst locate input
 * positions.
 */
package app.filter;

import app.compose.Clamps;

import image.Plane;
import image.ShortPlane;

import java.util.function.IntConsumer;

public final class ShortRowFilter7 implements IntConsumer {

    public final ShortPlane src;
    public final ShortPlane dst;
    /**
     * In column mode, how many rows above i0 the first tap sits. In row mode, how many elements
     * are left unwritten at each end.
     */
    public final int offset;
    /**
     * The column count in mode 0. In row mode, the span from which 2*offset elements are trimmed.
     */
    public final int length;
    public final short[] input;
    public final int weight0;
    public final int weight1;
    public final int weight2;
    public final int weight3;
    public final int weight4;
    public final int weight5;
    public final int weight6;
    public final short[] output;
    public final int bias;
    public final int divisor;
    // 0 sums the taps down the input's columns, any other value along its row
    public final int mode;

    /**
     * Putting offset between the planes selects row filtering (mode 1).
     */
    public ShortRowFilter7(ShortPlane src,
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
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    /**
     * Putting offset after both planes selects column filtering (mode 0).
     */
    public ShortRowFilter7(ShortPlane src,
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
                // Example: offset 3 with i0 = 10 reads dst rows 7 to 13, centred on row 10.
                int i2 = dst.start + (i0 - this.offset)*dst.stride;
        		final int limit = i2 + this.length;
        		while (i2 < limit) {
        			// Example: a total of -7 divided by 2 truncates to -3, which is stored as -3
        			// and read back through the mask as 65533.
        			output[i1] = (short)(((0xffff & input[i2])*weight0
        					+ (0xffff & input[i2 + dst.stride])*weight1
        					+ (0xffff & input[i2 + 2*dst.stride])*weight2
        					+ (0xffff & input[i2 + 3*dst.stride])*weight3
        					+ (0xffff & input[i2 + 4*dst.stride])*weight4
        					+ (0xffff & input[i2 + 5*dst.stride])*weight5
        					+ (0xffff & input[i2 + 6*dst.stride])*weight6 + bias)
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
        		// Example: length 16 with offset 3 writes ten sums to output columns 3 to 12, and
        		// the last reads input up to i2 + 18.
        		final int limit = i2 + this.length - this.offset;
        		for (int i3 = start; i3 < limit; i3++) {
        			// The int total is not clamped, so anything above 65535 keeps only its low 16
        			// bits after the cast.
        			output[i1] = (short)(((0xffff & input[i3])*weight0
        					+ (0xffff & input[i3+1])*weight1
        					+ (0xffff & input[i3+2])*weight2
        					+ (0xffff & input[i3+3])*weight3
        					+ (0xffff & input[i3+4])*weight4
        					+ (0xffff & input[i3+5])*weight5
        					+ (0xffff & input[i3+6])*weight6 + bias)
        					/ divisor);
        			i1++;
        		}
        	}
        	break;
        }
    }
}
