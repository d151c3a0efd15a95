/*
 * Mutable double-precision 3D point with value equality on all three coordinates and a text form
 * that prints them as whole numbers.
 */
package app.geometry;

import java.text.DecimalFormat;
import java.util.Objects;

import app.flow.Strings;
import app.numeric.NumberFormatting;
import app.tuples.Tuple3;
import app.text.StringConcat;

public final class Point3D extends Tuple3 {

    public double xPos;
    public double yPos;
    public double zPos;

    public Point3D() { }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Point3D.class != obj.getClass()) {
            return false;
        }
        Point3D other = (Point3D) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==;
        // Objects.hash boxes to Double, whose hash follows the same rules, so equal points always
        // hash alike.
        return Double.compare(this.xPos, other.xPos) == 0 &&
                Double.compare(this.yPos, other.yPos) == 0 &&
                Double.compare(this.zPos, other.zPos) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.xPos, this.yPos, this.zPos);
    }

    @Override
    public final String toString() {
        // The "#" pattern has no fraction digits, so each coordinate is printed rounded to a whole
        // number.
        DecimalFormat fmt = new DecimalFormat("#");
        String sx = NumberFormatting.format(this.xPos, fmt, true);
        String sy = NumberFormatting.format(this.yPos, fmt, true);
        String sz = NumberFormatting.format(this.zPos, fmt, true);
        return Strings.finish(StringConcat.startBuilder("P( ", sx, " , ", sy, " , "), sz, " )");
    }
}
