package app.callbacks;

import app.player.ViewState;

/**
 * Saved state for resuming awaitSelection, which keeps two states and the view state across
 * suspension.
 */
public final class ContinuationStateC extends E8.c_2 {
   public F0.Z_2 firstState;
   public F0.Z_2 secondState;
   public int label;
   public ViewState viewState;
   public Object result;

   public ContinuationStateC(C8.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes with null arguments; the values come from these fields.
      return SectionRowRenderer.awaitSelection(null, null, null, null, this);
   }
}
