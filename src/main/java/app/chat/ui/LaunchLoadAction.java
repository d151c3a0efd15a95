/*
 * Zero-argument callback. Each call builds a new PageScroller from the three state holders, the
 * Animatable and the threshold, hands it to X8.D_2.x with the captured scope, and returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LaunchLoadAction implements Function0 {
   public final CoroutineScope scope;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final androidx.compose.animation.core.Animatable density;
   public final float threshold;

   public LaunchLoadAction(CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, androidx.compose.animation.core.Animatable density, float threshold) {
      this.scope = scope;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.density = density;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke() {
      CoroutineScope launchScope = this.scope;
      MutableState first = this.firstState;
      MutableState second = this.secondState;
      MutableState third = this.thirdState;
      androidx.compose.animation.core.Animatable currentDensity = this.density;
      float currentThreshold = this.threshold;
      // A fresh PageScroller is made on every invocation. The state holders are passed by
      // reference, so the scroller can read values that are current when it runs rather than
      // values from when this action was built.
      PageScroller scroller = new PageScroller(first, second, third, currentDensity, currentThreshold, null);
      X8.D_2.x(launchScope, null, null, scroller, 3);
      return Unit.INSTANCE;
   }
}
