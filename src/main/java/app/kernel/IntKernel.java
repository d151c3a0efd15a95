/*
 * Kernel with an int array sized to its width, plus a sum of its entries.
 */
package app.kernel;

public final class IntKernel extends Kernel {
    public final int[] values;

    public IntKernel(int width, int offset) {
        super(width, offset);
        this.values = new int[width];
    }

    /**
     * Adds every entry in int arithmetic, so a total past Integer.MAX_VALUE wraps to a negative
     * value; entries {1, 2, 3} give 6.
     */
    public final int sum() {
        int sum = 0;
        int i = 0;
        while (true) {
            int[] iArr = this.values;
            if (i >= iArr.length) {
                return sum;
            }
            sum += iArr[i];
            i++;
        }
    }
}
