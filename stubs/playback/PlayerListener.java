// Stand-in for androidx.media3:media3-common's Player.Listener (not served): told of a player's
// changes; only the callbacks that player/ui's PlayerEventHandler takes, each doing nothing by default.
package playback;

import video.PlaybackStatus;

/** Told of a player's changes. */
public interface PlayerListener {
  /** After one or more changes, with the player and what changed. */
  default void onEvents(PlayerEvents events) {}

  /** Whether it plays when ready, with its state (1 idle, 2 buffering, 3 ready, 4 ended). */
  default void onPlayerStateChanged(int state, boolean playWhenReady) {}

  /** Its state (1 idle, 2 buffering, 3 ready, 4 ended). */
  default void onPlaybackStateChanged(int playbackState) {}

  /** A jump in position (a seek, reason 1), from [oldPosition] to [newPosition]. */
  default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}

  /** The first frame of the video shows. */
  default void onRenderedFirstFrame() {}

  /** The video's size, once known. */
  default void onPlaybackStatusChanged(PlaybackStatus status) {}
}
