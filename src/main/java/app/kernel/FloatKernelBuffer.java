/*
 * Kernel with a float array field left null by the constructor; width 0 is accepted.
 */
package app.kernel;

public final class FloatKernelBuffer extends Kernel {
    public float[] values;

    public FloatKernelBuffer(int width) {
        super(width);
    }
}
