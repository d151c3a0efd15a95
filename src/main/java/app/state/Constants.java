/*
 * Holds DEFAULT_SIZE, set to zero by a static initializer that also calls
 * ConstraintsKt.createConstraints with zeros and reads Size2.UNSPECIFIED.
 */
package app.state;

import app.size.Size2;

import checks.Checks;
import androidx.compose.ui.unit.ConstraintsKt;

public abstract class Constants {

    public static final int DEFAULT_SIZE;
    static {
        DEFAULT_SIZE = 0;
        if ((1 & 1) == 0) {
            Checks.throwIllegalArgument("width and height must be >= 0");
        }
        ConstraintsKt.createConstraints(0, 0, 0, 0);
        Size2 size = Size2.UNSPECIFIED;
    }
}
