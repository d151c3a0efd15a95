/*
 * Kernel holding a double array of its width, with the offset set to the centre index width / 2,
 * so width 5 gives offset 2.
 */
package app.kernel;

public final class DoubleKernel extends Kernel {
    public final double[] values;

    public DoubleKernel(int width) {
        super(width, width / 2);
        this.values = new double[width];
    }
}
