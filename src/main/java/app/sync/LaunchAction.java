package app.sync;

/**
 * Click action that starts UpdateStatesCoroutine in scope and returns at once without waiting for
 * it.
 */
public final class LaunchAction implements M8.a_2 {
   public final F0.Z_2 nameState;
   public final f0.d_2 density;
   public final float threshold;
   public final F0.Z_2 offsetState;
   public final X8.B_2 scope;
   public final F0.Z_2 valueState;
   public final F0.Z_2 flagState;

   public LaunchAction(X8.B_2 scope, F0.Z_2 nameState, f0.d_2 density, float threshold, F0.Z_2 offsetState, F0.Z_2 valueState, F0.Z_2 flagState) {
      this.scope = scope;
      this.nameState = nameState;
      this.density = density;
      this.threshold = threshold;
      this.offsetState = offsetState;
      this.valueState = valueState;
      this.flagState = flagState;
   }

   @Override
   public Object invoke() {
      X8.B_2 scope = this.scope;
      F0.Z_2 nameState = this.nameState;
      F0.Z_2 valueState = this.valueState;
      F0.Z_2 flagState = this.flagState;
      f0.d_2 density = this.density;
      float threshold = this.threshold;
      F0.Z_2 offsetState = this.offsetState;
      UpdateStatesCoroutine task = new UpdateStatesCoroutine(nameState, density, threshold, offsetState, valueState, flagState, null);
      // The null arguments and the final 3 select the default context and start mode for X8.D_2.x.
      // The coroutine is created fresh on each invoke.
      X8.D_2.x(scope, null, null, task, 3);
      return x8.C_2.a;
   }
}
