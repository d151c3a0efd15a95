/*
 * Coroutine body that loads a file's content into a state, records whether anything was loaded and
 * clears a loading flag. It asks the CIFile for its file source and stores the loaded value in
 * dataState, or null when there is no source. It then sets isAvailable to whether that stored
 * value is non-null. create and invoke copy the four captured fields into a new instance and run
 * it.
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

public final class FlagUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MutableState dataState;

  public final CIFile source;

  public final MutableState isAvailable;

  public final MutableState loading;

  public FlagUpdateCoroutine(MutableState dataState, CIFile source, MutableState isAvailable,
      MutableState loading, Continuation continuation) {
    super(2, continuation);
    this.dataState = dataState;
    this.source = source;
    this.isAvailable = isAvailable;
    this.loading = loading;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    return new FlagUpdateCoroutine(this.dataState, this.source, this.isAvailable, this.loading,
        continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((FlagUpdateCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(x8.C_2.a);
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
      // Availability is read back from dataState rather than from the load call, so it matches
      // what was stored.
      this.isAvailable.setValue(valueState.getValue() != null);
    } finally {
      // Runs even if getFileSource or load throws, so loading always ends false; on a throw,
      // isAvailable keeps its earlier value.
      loadingState.setValue(false);
    }
    return x8.C_2.a;
  }
}
