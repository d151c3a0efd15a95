// Stand-in for androidx.media3:media3-common's Timeline (not served): the media items a player has,
// here none (EMPTY) or the one file that Android's MediaPlayer holds, one period in one window.
package playback;

import java.util.ArrayList;
import java.util.List;

/** A player's timeline: one period per item, each in its own window. */
public final class MediaSourceId {
  /** The timeline of a player without media. */
  public static final MediaSourceId EMPTY = new MediaSourceId(new ArrayList<>(), new ArrayList<>());

  private final List<Object> uids;
  private final List<Long> durationsMs;

  public MediaSourceId(List<Object> uids, List<Long> durationsMs) {
    this.uids = uids;
    this.durationsMs = durationsMs;
  }

  public boolean isEmpty() {
    return uids.isEmpty();
  }

  /** Fills [period] with period [index] ([setIds]: with its uid). */
  public PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
    return period.set(setIds ? uids.get(index) : null, index, durationsMs.get(index));
  }

  /** The index of the period with [uid], -1 when it has none. */
  public int getIndexOfPeriod(Object uid) {
    return uids.indexOf(uid);
  }
}
