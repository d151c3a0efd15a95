package player.ui;

/**
 * Told when a ControllerView shows or hides; ControllerVisibility.setState tells each one's player
 * view (PlayerEventHandler.playerView.onControllerVisibilityChanged).
 */
public interface ControlsListener {}
