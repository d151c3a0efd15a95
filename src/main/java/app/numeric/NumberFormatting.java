package app.numeric;

import java.text.DecimalFormat;

/**
 * Number constants and text of the geometry and matrix code.
 */
public class NumberFormatting {
    /** Machine epsilon of double: the gap between 1.0 and the next larger double. */
    public static final double EPS = Math.ulp(1.0);
    public static final double EPSILON = EPS;

    protected NumberFormatting() {
    }

    /**
     * The value in the given format; with named set, infinities print as "Inf" and "-Inf" and NaN
     * as "NaN" rather than in the format's symbols.
     */
    public static String format(double value, DecimalFormat format, boolean named) {
        if (named) {
            if (Double.isNaN(value)) {
                return "NaN";
            }
            if (Double.isInfinite(value)) {
                return value > 0 ? "Inf" : "-Inf";
            }
        }
        return format.format(value);
    }
}
