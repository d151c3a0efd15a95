/*
 * Suspension frame for SectionRowRenderer.loadSection that keeps a state and the settings, plus
 * the label and the last result, between suspensions.
 */
package app.callbacks;

import app.model.AppSettings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class ContinuationStateA extends ContinuationImpl {
   public MutableState state;
   public AppSettings settings;
   public int label;
   public Object result;

   public ContinuationStateA(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit keeps label's lower bits intact, so 1 becomes 0x80000001. loadSection
      // is then re-entered with two nulls and this frame.
      this.label |= Integer.MIN_VALUE;
      return SectionRowRenderer.loadSection(null, null, this);
   }
}
