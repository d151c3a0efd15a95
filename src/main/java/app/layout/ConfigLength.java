/*
 * Holds a length and an optional fraction of a caller-given minimum, and resolves them to a size
 * or a rounded threshold.
 */
package app.layout;

import app.compose.Clamps;

import java.io.Serializable;

public final class ConfigLength implements Serializable {

    // 0 for the default constructor, 1 when length and fraction are given
    public final int type;

    public double length, fraction;

    public ConfigLength() {
        type = 0;
    }

    public ConfigLength(double length, double fraction) {
        type = 1;
        this.length = length;
        this.fraction = fraction;
    }

    public static ConfigLength ofLength(double length) {
        return new ConfigLength(length, -1);
    }

    public void validateFraction() {

        // a negative fraction means only the length is used
        if( fraction < 0.0 ) return;

        // Only fractions from 0.0 through 1.0 pass, so 1.5 throws; NaN passes, since both
        // comparisons are false.
        if( fraction < 0.0 || fraction > 1.0 )
            throw new IllegalArgumentException( "Fractional value must be from 0.0 to 1.0, inclusive" );
    }

    public double resolveLength(double minimum) {

        // The larger of the scaled minimum and the length wins: fraction 0.5, minimum 40 and
        // length 10 give max(20, 10) = 20.
        return ( fraction >= 0.0 ) ? Math.max(fraction * minimum, length) : length;
    }

    public int resolveThreshold(double minimum) {

        double length = resolveLength(minimum);

        // Rounds to the nearest integer, so 20.6 gives 21; a negative result, such as from
        // ofLength(-3), throws.
        if( length >= 0.0 )
            return (int) Math.round(length);

        throw new IllegalArgumentException( "Threshold was set to a negative value: " + length );
    }

    @Override
    public String toString() {

        // Instances from the no-argument constructor print d and angle labels; others print
        // fraction and minimum, or only length when fraction is negative.
        switch(type) {
            default:
                double fraction = this.fraction;
                String F = (fraction >= 0.0)
                        ? "ConfigLength{fraction=" + fraction + ", minimum=" + length
                        : "ConfigLength{, length=" + length;
                return Clamps.concat(F, "}");

            case 0:
                return
                        ConfigLength.class.getSimpleName() +
                                "{ d = " + length +
                                " angle = " + this.fraction + " }";
        }
    }
}
