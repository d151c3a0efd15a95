// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ui.SubtitleView (not served): the view
// that shows a video's subtitles, here as the cues' texts, one line each, in a framework TextView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import java.util.List;

/** Shows the subtitles that [setCues] gives. */
public class SubtitleView extends TextView {
  public SubtitleView(Context context) {
    super(context);
  }

  /** Shows [cues] (null or empty: none). */
  public void setCues(List<CharSequence> cues) {
    setText(cues == null ? "" : TextUtils.join("\n", cues));
  }
}
