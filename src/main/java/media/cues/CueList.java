package media.cues;

import java.util.Collections;
import java.util.List;

import assertions.Checks;
import text.CueEntry;
import text.CueTimeline;

/**
 * A {@link CueTimeline} with a single event at time zero.
 */
public final class CueList implements CueTimeline {

  /**
   * An instance containing no cues.
   */
  public static final CueList EMPTY = new CueList();

  public final List cues;

  /**
   * Creates an instance containing 1 cue.
   *
   * @param cue The cue.
   */
  public CueList(CueEntry cue) {
    cues = Collections.singletonList(cue);
  }

  /**
   * Creates an instance containing no cues.
   */
  public CueList() {
    cues = Collections.emptyList();
  }

  @Override
  public final int nextEventIndex(long timeUs) {
    // Only times before zero have a next event, at index 0; at or after zero there is none, shown
    // as -1.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public final long eventTime(int index) {
    // Exactly one event exists, so any index other than 0 is rejected.
    Checks.checkArgument(index == 0);
    return 0;
  }

  @Override
  public final List cuesAt(long timeUs) {
    // Negative times come before the single event and so see no cues.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }

  @Override
  public final int eventCount() {
    // Reports one event even for EMPTY; its cues list is simply empty.
    return 1;
  }
}
