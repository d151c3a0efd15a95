/*
 * Suspension frame for SectionRowRenderer.awaitSelection that carries two states and a view state,
 * plus the label and the result, across suspensions.
 */
package app.callbacks;

import app.player.ViewState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class ContinuationStateC extends ContinuationImpl {
   public MutableState firstState;
   public MutableState secondState;
   public int label;
   public ViewState viewState;
   public Object result;

   public ContinuationStateC(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // All four regular arguments are null here, so this frame is the only argument that carries
      // data.
      return SectionRowRenderer.awaitSelection(null, null, null, null, this);
   }
}
