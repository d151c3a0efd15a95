// Stand-in for androidx.media3:media3-common's Player (not served): the player that a player view
// shows and its controls drive; only the members that player/ui calls.
package playback;

/** A player of one media item, as the player's view and its controls see it. */
public interface Player {
  /** Plays from where it stands. */
  void play();

  /** Stops playing, keeping the position. */
  void pause();

  /** Whether it plays now. */
  boolean isPlaying();

  /** Tells [listener] of the player's changes. */
  void addListener(PlayerListener listener);

  /** Stops telling [listener]. */
  void removeListener(PlayerListener listener);
}
