// Stand-in for androidx.media3:media3-common's Timeline.Period (not served): one period of a timeline,
// filled by MediaSourceId.getPeriod.
package playback;

/** A period: its [uid] (when asked for), the [windowIndex] it belongs to and its length. */
public final class PeriodInfo {
  public Object uid;
  public int windowIndex;
  public long durationMs;

  /** Fills the period in. */
  public PeriodInfo set(Object uid, int windowIndex, long durationMs) {
    this.uid = uid;
    this.windowIndex = windowIndex;
    this.durationMs = durationMs;
    return this;
  }
}
