/*
 * Coroutine body with a single check. When isLoading is false and the state's SettingsState status
 * is a PendingStatus, it calls FlagsHolder.complete with onDone and state; otherwise it does
 * nothing. It never suspends.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class StatusObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean isLoading;
   public final MutableState state;
   public final MutableState onDone;

   public StatusObserverCoroutine(boolean isLoading, MutableState state, MutableState onDone, Continuation completion) {
      super(2, completion);
      this.isLoading = isLoading;
      this.state = state;
      this.onDone = onDone;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the three captured values into a new instance, so each start runs on its own copy
      // rather than on this template.
      return (Continuation)(new StatusObserverCoroutine(this.isLoading, this.state, this.onDone, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke runs invokeSuspend on the new copy directly and returns Unit, ignoring that call's
      // result.
      StatusObserverCoroutine coroutine = (StatusObserverCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      U8.p_2.U(result);
      // isLoading is fixed when the coroutine is built, while the status is read from state when
      // the body runs. The state must hold a SettingsState, or the cast fails.
      if (!this.isLoading && ((SettingsState)this.state.getValue()).status instanceof PendingStatus) {
         FlagsHolder.complete(this.onDone, this.state);
      }

      return Unit.INSTANCE;
   }
}
