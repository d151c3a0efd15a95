package app.sync;

/**
 * Suspend wrapper that runs a plain action. It never suspends, so it completes in one step.
 */
public final class LaunchSuspendLambda extends E8.j_2 implements M8.e_2 {
   public final M8.a_2 action;

   public LaunchSuspendLambda(M8.a_2 action, C8.d_2 completion) {
      super(2, completion);
      this.action = action;
   }

   @Override
   public final C8.d_2 create(Object value, C8.d_2 completion) {
      return new LaunchSuspendLambda(this.action, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A new instance is created per call, so concurrent invocations share only the captured
      // action.
      LaunchSuspendLambda lambda = (LaunchSuspendLambda)this.create((X8.B_2)scope, (C8.d_2)completion);
      x8.C_2 unit = x8.C_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      D8.a_2 suspended = D8.a_2.COROUTINE_SUSPENDED;
      // Rethrows if result carries a failure from a previous step, before the action runs.
      U8.p_2.U(result);
      this.action.invoke();
      return x8.C_2.a;
   }
}
