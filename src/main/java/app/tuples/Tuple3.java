package app.tuples;

import java.io.Serializable;

/** Base of the three-coordinate points; each subclass holds its coordinates. */
public abstract class Tuple3 implements Serializable {
}
