// Stand-in for androidx.media3:media3-common's Player.PositionInfo (not served): where a player stood.
package playback;

/** The item ([mediaItemIndex]) and position ([positionMs]) a player stood at. */
public final class PositionInfo {
  public final int mediaItemIndex;
  public final long positionMs;

  public PositionInfo(int mediaItemIndex, long positionMs) {
    this.mediaItemIndex = mediaItemIndex;
    this.positionMs = positionMs;
  }
}
