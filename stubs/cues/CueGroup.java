// Stand-in for androidx.media3:media3-common's CueGroup (not served): the subtitle texts shown at once.
package cues;

import java.util.List;

/** The subtitle [cues] (their texts) that show now. */
public final class CueGroup {
  public final List<CharSequence> cues;

  public CueGroup(List<CharSequence> cues) {
    this.cues = cues;
  }
}
