package imaging;

/**
 * Base of the convolution kernels: the number of taps and the index of the tap that lines up with
 * the sample being filtered.
 */
public abstract class BaseKernel {
    public int width;
    public int offset;

    /** Taps before the anchor (offset) and after it (width - offset - 1). */
    public int radius() {
        return width / 2;
    }
}
