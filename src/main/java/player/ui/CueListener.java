package player.ui;

import cues.CueGroup;

/** Told the subtitles that show now. */
public interface CueListener {
  void onCues(CueGroup cueGroup);
}
