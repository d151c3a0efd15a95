package app.chat.layout;

import app.model.CIFileSource;
import app.model.ReactionEvent;

/**
 * Coroutine body that loads the file of the captured ReactionEvent into dataState and records
 * whether anything was loaded.
 */
public final class FlagUpdateCoroutine extends E8.j_2 implements M8.e_2 {
  public final F0.Z_2 dataState;

  public final ReactionEvent source;

  public final F0.Z_2 isAvailable;

  public final F0.Z_2 loading;

  public FlagUpdateCoroutine(F0.Z_2 dataState, ReactionEvent source, F0.Z_2 isAvailable,
      F0.Z_2 loading, C8.d_2 continuation) {
    super(2, continuation);
    this.dataState = dataState;
    this.source = source;
    this.isAvailable = isAvailable;
    this.loading = loading;
  }

  @Override
  public C8.d_2 create(Object value, C8.d_2 continuation) {
    return new FlagUpdateCoroutine(this.dataState, this.source, this.isAvailable, this.loading,
        continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The scope argument is only used for the cast; each call builds a fresh instance through
    // create.
    return ((FlagUpdateCoroutine)create((X8.B_2) p1, (C8.d_2) p2)).invokeSuspend(x8.C_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    final F0.Z_2 loadingState = loading;
    final F0.Z_2 valueState = dataState;
    final D8.a_2 suspended = D8.a_2.COROUTINE_SUSPENDED;
    U8.p_2.U(result);

    try {
      final CIFileSource fileSource = source.fileSource;
      // A missing fileSource stores null rather than throwing, so isAvailable becomes false.
      valueState.setValue((fileSource != null ? fileSource.load() : null));
      this.isAvailable.setValue(valueState.getValue() != null);
    } finally {
      loadingState.setValue(false);
    }
    return x8.C_2.a;
  }
}
