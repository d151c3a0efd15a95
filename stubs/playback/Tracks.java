// Stand-in for androidx.media3:media3-common's Tracks (not served): the tracks of a player's media,
// here the track infos of Android's MediaPlayer.
package playback;

import java.util.List;

/** The media's track groups (one per track). */
public final class Tracks {
  public final List<Object> groups;

  public Tracks(List<Object> groups) {
    this.groups = groups;
  }
}
