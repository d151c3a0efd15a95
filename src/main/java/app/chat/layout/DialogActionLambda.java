/*
 * Composable lambda that calls ClickableTextView.clickableText again with the text, modifier,
 * style, enabled flag, two sizes, four callbacks and gesture handler it captured, using the
 * composer it is given. Two flag words are passed on: the stored changed flags with bit 0 set and
 * the stored default flags, each passed through F0.b_2.C first.
 */
package app.chat.layout;

import app.sync.TextGestureHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public final class DialogActionLambda implements Function2 {
  public final AnnotatedString source;

  /**
   * Despite its name this is a Modifier and goes second in the clickableText call.
   */
  public final androidx.compose.ui.Modifier dataSource;

  public final TextStyle options;

  public final boolean enabled;

  public final int minSize;

  public final int maxSize;

  public final Function1 onChange;

  public final TextGestureHandler handler;

  public final Function1 onDismiss;

  public final Function1 onConfirm;

  public final Function1 onCancel;

  public final int changedFlags;

  public final int defaultFlags;

  public DialogActionLambda(AnnotatedString source, androidx.compose.ui.Modifier dataSource, TextStyle options,
      boolean enabled, int minSize, int maxSize, Function1 onChange, TextGestureHandler handler,
      Function1 onDismiss, Function1 onConfirm, Function1 onCancel, int changedFlags,
      int defaultFlags) {
    this.source = source;
    this.dataSource = dataSource;
    this.options = options;
    this.enabled = enabled;
    this.minSize = minSize;
    this.maxSize = maxSize;
    this.onChange = onChange;
    this.handler = handler;
    this.onDismiss = onDismiss;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(Object composerArg, Object changedArg) {
    final Composer composer = (Composer) composerArg;
    final int changed = (Integer) changedArg;
    // Bit 0 is set before the value goes through F0.b_2.C; for example a stored 6 is forwarded as
    // F0.b_2.C(7), while a stored 7 stays F0.b_2.C(7).
    final int p5 = changedFlags | 1;
    // The default flags get no bit change before F0.b_2.C.
    final int p6 = defaultFlags;
    int result = F0.b_2.C(p5);
    int result1 = F0.b_2.C(p6);
    ClickableTextView.clickableText(source, dataSource, options, enabled, minSize, maxSize, onChange, handler, onDismiss,
        onConfirm, onCancel, composer, result, result1);
    return x8.C_2.a;
  }
}
