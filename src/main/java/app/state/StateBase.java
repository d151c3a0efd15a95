package app.state;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Base class for the painter states.
 */
public abstract class StateBase {

    /**
     * Returns the painter for this state, or null.
     */
    public abstract Painter getData();
}
