/*
 * Holds a shared default Constant built from 5, reachable without creating an instance of the
 * abstract class.
 */
package app.constants;

import app.pipeline.Constant;

public abstract class Defaults {

    public static final Constant DEFAULT_VALUE =
            new Constant(5);

}
