package app.state;

import graphics.Painter;

/**
 * Base class for the painter states.
 */
public abstract class StateBase {

    /**
     * Returns the painter for this state, or null.
     */
    public abstract Painter getData();
}
