package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a PageScroller in the given scope with the states, density and threshold captured at
 * creation.
 */
public final class LaunchLoadAction implements Function0 {
   public final X8.B_2 scope;
   public final F0.Z_2 firstState;
   public final F0.Z_2 secondState;
   public final F0.Z_2 thirdState;
   public final f0.d_2 density;
   public final float threshold;

   public LaunchLoadAction(X8.B_2 scope, F0.Z_2 firstState, F0.Z_2 secondState, F0.Z_2 thirdState, f0.d_2 density, float threshold) {
      this.scope = scope;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.density = density;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke() {
      X8.B_2 launchScope = this.scope;
      F0.Z_2 first = this.firstState;
      F0.Z_2 second = this.secondState;
      F0.Z_2 third = this.thirdState;
      f0.d_2 currentDensity = this.density;
      float currentThreshold = this.threshold;
      PageScroller scroller = new PageScroller(first, second, third, currentDensity, currentThreshold, null);
      // The trailing 3 leaves the context and start arguments at their defaults.
      X8.D_2.x(launchScope, null, null, scroller, 3);
      return Unit.INSTANCE;
   }
}
