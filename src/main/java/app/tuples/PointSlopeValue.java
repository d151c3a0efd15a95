package app.tuples;

import app.numeric.NumberFormatting;

import java.text.DecimalFormat;
import java.util.Objects;

/** A float point or direction in the plane; subclasses name what it is through describe. */
public abstract class PointSlopeValue extends Tuple2 {
    public float xPos;
    public float yPos;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PointSlopeValue other = (PointSlopeValue) obj;
        return Float.compare(xPos, other.xPos) == 0 && Float.compare(yPos, other.yPos) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(xPos, yPos);
    }

    /** Text of the form "P( x y )" for the prefix "P", coordinates without fraction digits. */
    protected final String describe(String prefix) {
        DecimalFormat fmt = new DecimalFormat("#");
        return prefix + "( " + NumberFormatting.format(xPos, fmt, true) + " "
                + NumberFormatting.format(yPos, fmt, true) + " )";
    }
}
