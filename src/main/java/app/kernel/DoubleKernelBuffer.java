/*
 * Kernel with a double array field that the constructor leaves null; width 0 is accepted here.
 */
package app.kernel;

public final class DoubleKernelBuffer extends Kernel {
    public double[] values;

    public DoubleKernelBuffer(int width) {
        super(width);
    }
}
