/*
 * Suspension frame for SectionRowRenderer.refreshSettings that keeps the settings, the label and
 * the last result between suspensions.
 */
package app.callbacks;

import app.model.AppSettings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateB extends ContinuationImpl {
   public AppSettings settings;
   public int label;
   public Object result;

   public ContinuationStateB(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is added, and this frame is the sole non-null argument on re-entry.
      this.label |= Integer.MIN_VALUE;
      return SectionRowRenderer.refreshSettings(null, this);
   }
}
