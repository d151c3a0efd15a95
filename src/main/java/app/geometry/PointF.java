/*
 * Mutable float 2D point with value equality on x and y and a text form of whole-number
 * coordinates.
 */
package app.geometry;

import java.text.DecimalFormat;
import java.util.Objects;

import app.numeric.NumberFormatting;
import app.tuples.Tuple2;
import app.text.StringConcat;

public final class PointF extends Tuple2 {

    public float xPos;
    public float yPos;

    public PointF() { }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PointF.class != obj.getClass()) {
            return false;
        }
        PointF other = (PointF) obj;
        // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, which matches the
        // boxed Float hash that Objects.hash uses.
        return Float.compare(this.xPos, other.xPos) == 0 &&
                Float.compare(this.yPos, other.yPos) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.xPos, this.yPos);
    }

    @Override
    public final String toString() {
        // The "#" pattern has no fraction digits, so printed coordinates are whole numbers.
        DecimalFormat fmt = new DecimalFormat("#");
        String sx = NumberFormatting.format(this.xPos, fmt, true);
        String sy = NumberFormatting.format(this.yPos, fmt, true);
        return StringConcat.concat("P( ", sx, " ", sy, " )");
    }
}
