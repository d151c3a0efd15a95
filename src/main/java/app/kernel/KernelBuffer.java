/*
 * Kernel with no array of its own, built through the one-argument constructor with offset width /
 * 2.
 */
package app.kernel;

public final class KernelBuffer extends Kernel {
    public KernelBuffer(int width) {
        super(width);
    }
}
