// Stand-in for androidx.media3:media3-common's BasePlayer (not served): a player that says which
// commands (media3's COMMAND_* numbers) it takes.
package playback;

/** A player that answers which commands it takes. */
public abstract class PlayerCommands implements Player {
  /** Whether the player takes [command] now (e.g. 17 reads the timeline, 30 the tracks). */
  public abstract boolean isCommandAvailable(int command);
}
