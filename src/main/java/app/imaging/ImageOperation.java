/*
 * Contract for a step that writes a byte plane from an input plane and reports its expected input
 * type.
 */
package app.imaging;

import planes.BytePlane;
import planes.InputType;
import planes.Plane;

public interface ImageOperation {
    void apply(Plane input, BytePlane output);

    InputType getInputType();
}
