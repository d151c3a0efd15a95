package app.chat.layout;

import app.sync.TextGestureHandler;

/**
 * Restart lambda that re-invokes clickableText with the same captured arguments, for a
 * recomposition triggered after the first call.
 */
public final class DialogActionLambda implements M8.e_2 {
  public final B1.g_2 source;

  public final R0.q_2 dataSource;

  public final B1.O_2 options;

  public final boolean enabled;

  public final int minSize;

  public final int maxSize;

  public final M8.c_2 onChange;

  public final TextGestureHandler handler;

  public final M8.c_2 onDismiss;

  public final M8.c_2 onConfirm;

  public final M8.c_2 onCancel;

  public final int changedFlags;

  public final int defaultFlags;

  public DialogActionLambda(B1.g_2 source, R0.q_2 dataSource, B1.O_2 options,
      boolean enabled, int minSize, int maxSize, M8.c_2 onChange, TextGestureHandler handler,
      M8.c_2 onDismiss, M8.c_2 onConfirm, M8.c_2 onCancel, int changedFlags,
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
    final F0.o_2 composer = (F0.o_2) composerArg;
    final int changed = (Integer) changedArg;
    // Bit 0 is forced on before F0.b_2.C; the default flags are passed without that bit, so the
    // two masks are not interchangeable.
    final int p5 = changedFlags | 1;
    final int p6 = defaultFlags;
    int result = F0.b_2.C(p5);
    int result1 = F0.b_2.C(p6);
    ClickableTextView.clickableText(source, dataSource, options, enabled, minSize, maxSize, onChange, handler, onDismiss,
        onConfirm, onCancel, composer, result, result1);
    // The return value is the unit singleton; the caller ignores any result.
    return x8.C_2.a;
  }
}
