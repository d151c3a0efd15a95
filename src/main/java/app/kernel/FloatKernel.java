/*
 * Kernel with a float array sized to its width and a caller-chosen offset that Kernel checks.
 */
package app.kernel;

public final class FloatKernel extends Kernel {
    public final float[] values;

    public FloatKernel(int width, int offset) {
        super(width, offset);
        this.values = new float[width];
    }
}
