package app.tuples;

import java.io.Serializable;

/** Base of the two-coordinate points and vectors; each subclass holds its coordinates. */
public abstract class Tuple2 implements Serializable {
}
