// Stand-in for androidx.media3:media3-common's VideoSize (not served): the size of a video's frames.
package video;

/** A video's [width] and [height] in pixels; UNKNOWN before they are known. */
public final class PlaybackStatus {
  public static final PlaybackStatus UNKNOWN = new PlaybackStatus(0, 0);

  public final int width;
  public final int height;

  public PlaybackStatus(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PlaybackStatus && ((PlaybackStatus) other).width == width && ((PlaybackStatus) other).height == height;
  }

  @Override
  public int hashCode() {
    return 31 * width + height;
  }
}
