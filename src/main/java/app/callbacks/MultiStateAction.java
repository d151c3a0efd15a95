/*
 * No-argument callback that hands SectionRowRenderer.launchConditional a new
 * ValidateFormSuspendLambda built from eight captured states and an enabled flag.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MultiStateAction implements Function0 {
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;
   public final MutableState fifthState;
   public final MutableState sixthState;
   public final MutableState seventhState;
   public final MutableState eighthState;
   public final boolean enabled;

   public MultiStateAction(boolean enabled, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState) {
      this.enabled = enabled;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.seventhState = seventhState;
      this.eighthState = eighthState;
   }

   @Override
   public Object invoke() {
      // firstState and secondState go to launchConditional directly. The lambda gets the third
      // through eighth states, then secondState again and the enabled flag, so secondState reaches
      // both. A new lambda, with null as its last argument, is built on every invoke.
      SectionRowRenderer.launchConditional(this.enabled, this.firstState, this.secondState, new ValidateFormSuspendLambda(this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.secondState, this.enabled, null));
      return x8.C_2.a;
   }
}
