/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package player.ui;

public interface ControlsMarker {}
