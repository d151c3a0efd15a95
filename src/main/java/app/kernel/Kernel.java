/*
 * Base for the kernel types: it validates width and offset and stores them in the fields inherited
 * from BaseKernel.
 */
package app.kernel;

import app.compose.Clamps;

import app.flow.Strings;

import imaging.BaseKernel;

public abstract class Kernel extends BaseKernel {
    /**
     * Rejects only negative widths, so width 0 passes with offset 0; the offset is always width /
     * 2, so width 4 gives 2.
     */
    public Kernel(int width) {
        if (width < 0) {
            throw new IllegalArgumentException(Strings.withValue(width, "Kernel width must be greater than zero not "));
        } else {
            this.width = width;
            this.offset = width / 2;
        }
    }

    /**
     * Requires width > 0 and 0 <= offset < width: width 3 accepts offsets 0, 1 and 2 and rejects 3
     * or -1.
     */
    public Kernel(int width, int offset) {
        if (width <= 0) {
            throw new IllegalArgumentException(Strings.withValue(width, "Kernel width must be greater than zero not "));
        } else if (offset < 0 || offset >= width) {
            throw new IllegalArgumentException(Clamps.withValues(offset, width, "The offset must be inside the kernel's bounds. o=", " w="));
        } else {
            this.width = width;
            this.offset = offset;
        }
    }
}
