/*
 * Runs a three-tap integer filter over one line of a 16-bit image per accept call. Each input
 * value is read as unsigned through the 0xffff mask, weighted, summed with bias, divided by
 * divisor and cut to 16 bits in output. Mode 0 sums down three rows that sit dst.stride apart, and
 * the row mode sums three neighbouring elements. The start and stride of src place the writes in
 * output, and those of dst place the reads in input. The constructor's parameter order alone sets
 * the mode.
 */
package app.filter;

import app.compose.Clamps;

import image.Plane;
import image.ShortPlane;

import java.util.function.IntConsumer;

public final class ShortRowFilter3 implements IntConsumer {

    public final ShortPlane src;
    public final ShortPlane dst;
    public final int offset;
    public final int length;
    public final short[] input;
    public final int weight0;
    public final int weight1;
    public final int weight2;
    public final short[] output;
    public final int bias;
    /**
     * Integer division truncates, and zero throws ArithmeticException as soon as accept writes an
     * element.
     */
    public final int divisor;
    // 0 sums the taps down the input's columns, any other value along its row
    public final int mode;

    /**
     * Putting offset between the planes selects row filtering (mode 1).
     */
    public ShortRowFilter3(ShortPlane src,
            int offset,
            ShortPlane dst,
            int length,
            short[] input,
            int weight0,
            int weight1,
            int weight2,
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
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    /**
     * Putting offset after both planes selects column filtering (mode 0).
     */
    public ShortRowFilter3(ShortPlane src,
            ShortPlane dst,
            int offset,
            int length,
            short[] input,
            int weight0,
            int weight1,
            int weight2,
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
                // Example: offset 1 with i0 = 4 reads dst rows 3, 4 and 5.
                int i2 = dst.start + (i0 - this.offset)*dst.stride;
        		final int limit = i2 + this.length;
        		while (i2 < limit) {
        			// Example: weights 1, 2, 1 with bias 2, divisor 4 and inputs 100, 200, 300
        			// give (100 + 400 + 300 + 2) / 4 = 200.
        			output[i1] = (short)(((0xffff & input[i2])*weight0
        					+ (0xffff & input[i2 + dst.stride])*weight1
        					+ (0xffff & input[i2 + 2*dst.stride])*weight2 + bias)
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
        		final int i2 = Clamps.clamp(i0, dst.stride, dst.start, this.offset);
        		final int start = i2 + this.offset;
        		// Example: offset 1 with length 8 trims one element from each end and writes six
        		// sums to output columns 1 to 6.
        		final int limit = i2 + this.length - this.offset;
        		for (int i3 = start; i3 < limit; i3++) {
        			output[i1] = (short)(((0xffff & input[i3])*weight0
        					+ (0xffff & input[i3+1])*weight1
        					+ (0xffff & input[i3+2])*weight2 + bias)
        					/ divisor);
        			i1++;
        		}
        	}
        	break;
        }
    }
}
