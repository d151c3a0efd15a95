/*
 * Wraps a plain no-argument action as a two-argument suspend lambda, so it can be passed where a
 * block taking a scope and a continuation is expected. invoke builds a new copy through create and
 * runs its body at once; the body only calls the action, so it never suspends.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;

   public LaunchSuspendLambda(Function0 action, Continuation completion) {
      super(2, completion);
      this.action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LaunchSuspendLambda(this.action, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Calling invokeSuspend directly runs the action on the caller's thread before invoke
      // returns, and the action's own return value is dropped.
      LaunchSuspendLambda lambda = (LaunchSuspendLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = x8.C_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      U8.p_2.U(result);
      this.action.invoke();
      return x8.C_2.a;
   }
}
