/*
 * Coroutine body that fills dataState from a file's source and then clears a loading flag. When
 * the CIFile has a file source its loaded value is stored, and when it has none null is stored.
 * isAvailable is then set to whether dataState now holds a non-null value. It follows
 * FlagUpdateCoroutine step for step, with create and invoke copying the four captured fields into
 * a fresh instance before running it.
 */
package app.chat.layout;

import app.model.CIFileSource;
import app.model.CIFile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SecondaryFlagUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MutableState dataState;

  public final CIFile source;

  public final MutableState isAvailable;

  public final MutableState loading;

  public SecondaryFlagUpdateCoroutine(MutableState dataState, CIFile source,
      MutableState isAvailable, MutableState loading, Continuation continuation) {
    super(2, continuation);
    this.dataState = dataState;
    this.source = source;
    this.isAvailable = isAvailable;
    this.loading = loading;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    return new SecondaryFlagUpdateCoroutine(this.dataState, this.source, this.isAvailable, this.loading,
        continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((SecondaryFlagUpdateCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(x8.C_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    final MutableState loadingState = loading;
    final MutableState valueState = dataState;
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    U8.p_2.U(result);

    try {
      final CIFileSource fileSource = source.getFileSource();
      valueState.setValue((fileSource != null ? fileSource.load() : null));
      // The check reads dataState after the write, so it reflects the stored value rather than the
      // call.
      this.isAvailable.setValue(valueState.getValue() != null);
    } finally {
      // Loading is cleared in finally, so it ends false whether the load succeeded or threw; after
      // a throw, isAvailable keeps its previous value.
      loadingState.setValue(false);
    }
    return x8.C_2.a;
  }
}
