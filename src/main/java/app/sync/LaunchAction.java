/*
 * Starts an UpdateStatesCoroutine on the captured coroutine scope each time it is invoked, giving
 * it the name, offset, value and flag states along with the Animatable and the threshold. The
 * constructor takes the scope first, but the coroutine receives nameState first, then the
 * Animatable, threshold and offsetState, and the two remaining states last.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LaunchAction implements Function0 {
   public final MutableState nameState;
   public final androidx.compose.animation.core.Animatable density;
   /**
    * Float passed unchanged to the coroutine on every invoke, since it is fixed when the action is
    * built.
    */
   public final float threshold;
   public final MutableState offsetState;
   public final CoroutineScope scope;
   public final MutableState valueState;
   public final MutableState flagState;

   public LaunchAction(CoroutineScope scope, MutableState nameState, androidx.compose.animation.core.Animatable density, float threshold, MutableState offsetState, MutableState valueState, MutableState flagState) {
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
      CoroutineScope scope = this.scope;
      MutableState nameState = this.nameState;
      MutableState valueState = this.valueState;
      MutableState flagState = this.flagState;
      androidx.compose.animation.core.Animatable density = this.density;
      float threshold = this.threshold;
      MutableState offsetState = this.offsetState;
      UpdateStatesCoroutine task = new UpdateStatesCoroutine(nameState, density, threshold, offsetState, valueState, flagState, null);
      // Each invoke launches a new coroutine and does not cancel earlier ones, so quick repeated
      // calls can leave several coroutines working on the same states.
      X8.D_2.x(scope, null, null, task, 3);
      return x8.C_2.a;
   }
}
