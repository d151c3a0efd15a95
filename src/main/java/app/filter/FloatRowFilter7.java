/*
 * Computes a seven-tap weighted sum of floats over one line of an image per accept call, reading
 * from input and writing to output. The constructor used decides the direction. Mode 0 steps the
 * taps down rows that sit dst.stride apart, and any other mode steps them along neighbouring
 * elements of one row. The start and stride of src locate the written elements in output, and
 * those of dst locate the read elements in input. All fields are final, and accept only reads
 * input, so input must be filled before accept is run over the lines.
 */
package app.filter;

import app.compose.Clamps;

import image.FloatPlane;
import image.Plane;

import java.util.function.IntConsumer;

public final class FloatRowFilter7 implements IntConsumer {

    /**
     * Only start and stride are read, to find where line i0 begins in output.
     */
    public final FloatPlane src;
    public final FloatPlane dst;
    /**
     * In mode 0 the first tap sits offset rows above i0. In row mode, offset elements are trimmed
     * from each end of the written span.
     */
    public final int offset;
    public final int length;
    public final float[] input;
    public final float weight0;
    public final float weight1;
    public final float weight2;
    public final float weight3;
    public final float weight4;
    public final float weight5;
    public final float weight6;
    public final float[] output;
    // 0 sums the taps down the input's columns, any other value along its row
    public final int mode;

    /**
     * Putting offset between the two planes selects row filtering (mode 1).
     */
    public FloatRowFilter7(FloatPlane src,
            int offset,
            FloatPlane dst,
            int length,
            float[] input,
            float weight0,
            float weight1,
            float weight2,
            float weight3,
            float weight4,
            float weight5,
            float weight6,
            float[] output) {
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
    }

    /**
     * Putting offset after both planes selects column filtering (mode 0).
     */
    public FloatRowFilter7(FloatPlane src,
            FloatPlane dst,
            int offset,
            int length,
            float[] input,
            float weight0,
            float weight1,
            float weight2,
            float weight3,
            float weight4,
            float weight5,
            float weight6,
            float[] output) {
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
    }

    @Override
    public final void accept(int i0) {
        switch (this.mode) {
        	case 0: {
        		final Plane src = this.src;
        		int i1 = src.start + i0*src.stride;
                final Plane dst = this.dst;
                // Example: i0 = 5 with offset = 3 reads dst rows 2 through 8, so each sum written
                // on row 5 is centred on input row 5.
                int i2 = dst.start + (i0 - this.offset)*dst.stride;
        		final int limit = i2 + this.length;
        		// Writes exactly length elements, one per column, and nothing when length is zero
        		// or less.
        		while (i2 < limit) {
        			output[i1] = 
        					input[i2]*weight0 +
        					input[i2 + dst.stride]*weight1 +
        					input[i2 + 2*dst.stride]*weight2 +
        					input[i2 + 3*dst.stride]*weight3 +
        					input[i2 + 4*dst.stride]*weight4 +
        					input[i2 + 5*dst.stride]*weight5 +
        					input[i2 + 6*dst.stride]*weight6;
        			i1++;
        			i2++;
        		}
        	}
        	break;
        	default: {
        		final Plane src = this.src;
        		int i1 = src.start + i0*src.stride + this.offset;
        		final Plane dst = this.dst;
        		// The value from Clamps.clamp is the base that the row taps are counted from, and
        		// the loop begins offset past it.
        		final int i2 = Clamps.clamp(i0, dst.stride, dst.start, this.offset);
        		final int start = i2 + this.offset;
        		// Example: length = 10 with offset = 3 runs i3 from i2 + 3 to i2 + 6. That writes
        		// four sums to output columns 3 to 6 of row i0 and reads input up to i2 + 12.
        		final int limit = i2 + this.length - this.offset;
        		for (int i3 = start; i3 < limit; i3++) {
        			output[i1] = 
        					input[i3]*weight0 +
        					input[i3 + 1]*weight1 +
        					input[i3 + 2]*weight2 +
        					input[i3 + 3]*weight3 +
        					input[i3 + 4]*weight4 +
        					input[i3 + 5]*weight5 +
        					input[i3 + 6]*weight6;
        			i1++;
        		}
        	}
        	break;
        }
    }
}
