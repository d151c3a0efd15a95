/*
 * Serializable pairing of a point with a slope vector, compared by value and printed through
 * NumberFormatting.
 */
package app.layout;

import java.io.Serializable;
import java.text.DecimalFormat;

import formatting.NumberFormatting;
import app.geometry.PointFBase;
import app.geometry.VectorF;

public final class PointSlope implements Serializable {

    public final PointFBase point;
    public final VectorF slope;

    public PointSlope() {
        point = new PointFBase();
        slope = new VectorF();
    }

    @Override
    public boolean equals(Object o) {
        if( this == o ) return true;
        if( !(o instanceof PointSlope) ) return false;
        PointSlope values = ((PointSlope) o);

        return ( point.equals(values.point) && slope.equals(values.slope) );
    }

    @Override
    public int hashCode() {
        // Adding both hashes keeps hashCode consistent with equals, which requires both parts to
        // match.
        return point.hashCode() + slope.hashCode();
    }

    @Override
    public String toString() {
        // The pattern "#" has no fraction digits, and DecimalFormat rounds half-even by default.
        final String number = "#";
        // Building a formatter on each call means no DecimalFormat instance is shared between
        // threads.
        final DecimalFormat formatter = new DecimalFormat(number);
        return
                PointSlope.class.getSimpleName()
                        + " P( " + NumberFormatting.format( point.xPos, formatter, true ) + " " + NumberFormatting.format( point.yPos, formatter, true ) + " )"
                        + " Slope( " + NumberFormatting.format( slope.xPos, formatter, true ) + " " + NumberFormatting.format( slope.yPos, formatter, true ) + " )";
    }
}
