// Stand-in for androidx.media3:media3-common's Player.Events (not served): the changes that one
// onEvents call reports.
package playback;

import java.util.Set;

/** The [player] and the events (media3's EVENT_* numbers) that changed it. */
public final class PlayerEvents {
  public final Player player;
  public final Set<Integer> events;

  public PlayerEvents(Player player, Set<Integer> events) {
    this.player = player;
    this.events = events;
  }

  /** Whether [event] is among them. */
  public boolean contains(int event) {
    return events.contains(event);
  }
}
