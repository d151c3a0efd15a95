/*
 * Empty abstract class with no members and no behaviour.
 */
package app.state;

public abstract class StateMarker {
}
