package app.callbacks;

import app.model.AppSettings;

/**
 * Saved state for resuming loadSection.
 */
public final class ContinuationStateA extends E8.c_2 {
   public F0.Z_2 state;
   public AppSettings settings;
   public int label;
   public Object result;

   public ContinuationStateA(C8.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, presumably to tell loadSection it is resuming. It is passed
      // back with null arguments so the saved fields are used.
      this.label |= Integer.MIN_VALUE;
      return SectionRowRenderer.loadSection(null, null, this);
   }
}
