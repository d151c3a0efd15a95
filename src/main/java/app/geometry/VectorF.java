/*
 * Point-slope value labelled "V" in its string form.
 */
package app.geometry;

import app.tuples.PointSlopeValue;

public final class VectorF extends PointSlopeValue {

    @Override
    public final String toString() {
        return describe("V");
    }
}
