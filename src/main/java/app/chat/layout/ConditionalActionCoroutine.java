/*
 * Coroutine body that runs a stored action once, and only if a boolean MutableState is true when
 * the body starts. create copies the captured state and action into a fresh instance bound to the
 * new continuation, and invoke starts that copy through invokeSuspend.
 */
package app.chat.layout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ConditionalActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MutableState flagState;

  public final Function0 action;

  public ConditionalActionCoroutine(Continuation continuation, MutableState flagState, Function0 action) {
    super(2, continuation);
    this.flagState = flagState;
    this.action = action;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    // The value argument is ignored; copies differ only in their continuation.
    return new ConditionalActionCoroutine(continuation, this.flagState, this.action);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((ConditionalActionCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(x8.C_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    U8.p_2.U(result);
    // The flag is read once, so a later change to it does not run the action; a null or
    // non-Boolean value makes this cast throw.
    if((boolean) this.flagState.getValue()){
      this.action.invoke();
    }
    return x8.C_2.a;
  }
}
