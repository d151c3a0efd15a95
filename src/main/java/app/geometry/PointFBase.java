/*
 * Point-slope value labelled "P" when printed, whose copyFrom takes over another instance's x and
 * y.
 */
package app.geometry;

import app.tuples.PointSlopeValue;

public final class PointFBase extends PointSlopeValue {

    public final void copyFrom(PointFBase other) {
        this.xPos = other.xPos;
        this.yPos = other.yPos;
    }

    @Override
    public final String toString() {
        return describe("P");
    }
}
