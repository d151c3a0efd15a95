/*
 * Runs a five-tap integer filter over one line of a 16-bit image per accept call. Each input short
 * is masked with 0xffff so it counts as unsigned, weighted, summed with bias in int, divided by
 * divisor, and its low 16 bits are stored in output. Mode 0 takes the taps from five rows that sit
 * dst.stride apart, and the other mode takes them from five neighbouring elements of a row. The
 * start and stride of src index the writes into output, and those of dst index the reads from
 * input.
 */
package app.filter;

import app.compose.Clamps;

import image.Plane;
import image.ShortPlane;

import java.util.function.IntConsumer;

public final class ShortRowFilter5 implements IntConsumer {

    /**
     * Only start and stride are read, to find where line i0 begins in output.
     */
    public final ShortPlane src;
    public final ShortPlane dst;
    public final int offset;
    public final int length;
    public final short[] input;
    public final int weight0;
    public final int weight1;
    public final int weight2;
    public final int weight3;
    public final int weight4;
    public final short[] output;
    public final int bias;
    /**
     * Truncating divisor, where zero throws ArithmeticException at the first element written.
     */
    public final int divisor;
    // 0 sums the taps down the input's columns, any other value along its row
    public final int mode;

    /**
     * Putting offset between the planes selects row filtering (mode 1).
     */
    public ShortRowFilter5(ShortPlane src,
            int offset,
            ShortPlane dst,
            int length,
            short[] input,
            int weight0,
            int weight1,
            int weight2,
            int weight3,
            int weight4,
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
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    /**
     * Putting offset after both planes selects column filtering (mode 0).
     */
    public ShortRowFilter5(ShortPlane src,
            ShortPlane dst,
            int offset,
            int length,
            short[] input,
            int weight0,
            int weight1,
            int weight2,
            int weight3,
            int weight4,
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
                // Example: offset 2 with i0 = 2 reads dst rows 0 to 4. A smaller i0 would start
                // before dst.start.
                int i2 = dst.start + (i0 - this.offset)*dst.stride;
        		final int limit = i2 + this.length;
        		while (i2 < limit) {
        			// Example: all inputs 65535, all weights 1, bias 0 and divisor 5 give 65535,
        			// which is stored as the short -1 and read back by the mask as 65535.
        			output[i1] = (short)(((0xffff & input[i2])*weight0
        					+ (0xffff & input[i2 + dst.stride])*weight1
        					+ (0xffff & input[i2 + 2*dst.stride])*weight2
        					+ (0xffff & input[i2 + 3*dst.stride])*weight3
        					+ (0xffff & input[i2 + 4*dst.stride])*weight4 + bias)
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
        		// Example: length 12 with offset 2 writes eight sums to output columns 2 to 9, and
        		// the last reads input up to i2 + 13.
        		final int limit = i2 + this.length - this.offset;
        		for (int i3 = start; i3 < limit; i3++) {
        			output[i1] = (short)(((0xffff & input[i3])*weight0
        					+ (0xffff & input[i3+1])*weight1
        					+ (0xffff & input[i3+2])*weight2
        					+ (0xffff & input[i3+3])*weight3
        					+ (0xffff & input[i3+4])*weight4 + bias)
        					/ divisor);
        			i1++;
        		}
        	}
        	break;
        }
    }
}
