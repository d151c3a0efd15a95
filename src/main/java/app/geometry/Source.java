/*
 * Integer 2D point with value equality on x and y, a readable text form and a Euclidean distance.
 */
package app.geometry;

import java.util.Objects;

import app.tuples.Tuple2;

public final class Source extends Tuple2 {
    public int xPos;
    public int yPos;

    public Source(int x, int y) {
        this.xPos = x;
        this.yPos = y;
    }

    public Source() { }

    public final double distanceTo(Source other) {
        int dx = this.xPos - other.xPos;
        int dy = this.yPos - other.yPos;
        // The squares are summed in int before widening, so the result is exact only while dx*dx +
        // dy*dy fits in an int; for example, (0,0) to (3,4) gives sqrt(25) = 5.0.
        return Math.sqrt(dy * dy + dx * dx);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source other = (Source) obj;
        return this.xPos == other.xPos && this.yPos == other.yPos;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.xPos, this.yPos);
    }

    @Override
    public final String toString() {
        return "Point2D_I32{x=" + this.xPos + ", y=" + this.yPos + "}";
    }
}
