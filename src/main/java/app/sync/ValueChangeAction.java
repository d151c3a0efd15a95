package app.sync;

import app.model.GroupMember;

/**
 * Commits a member edit through MemberUpdater.update, but only while a selection exists. If
 * selectionState holds null, nothing happens.
 */
public final class ValueChangeAction implements M8.a_2 {
   public final F0.Z_2 selectionState;
   public final F0.Z_2 textState;
   public final GroupMember member;
   public final F0.Z_2 loadedState;
   public final W0.r_2 flusher;
   public final X8.B_2 scope;
   public final F0.Z_2 dirtyState;
   public final f0.d_2 density;
   public final float threshold;
   public final F0.Z_2 valueState;

   public ValueChangeAction(F0.Z_2 selectionState, F0.Z_2 textState, GroupMember member, F0.Z_2 loadedState, W0.r_2 flusher, X8.B_2 scope, F0.Z_2 dirtyState, f0.d_2 density, float threshold, F0.Z_2 valueState) {
      this.selectionState = selectionState;
      this.textState = textState;
      this.member = member;
      this.loadedState = loadedState;
      this.flusher = flusher;
      this.scope = scope;
      this.dirtyState = dirtyState;
      this.density = density;
      this.threshold = threshold;
      this.valueState = valueState;
   }

   @Override
   public Object invoke() {
      B1.N_2 selection = (B1.N_2)this.selectionState.getValue();
      if (selection != null) {
         String text = (String)this.textState.getValue();
         F0.Z_2 dirtyState = this.dirtyState;
         GroupMember member = this.member;
         // The selection value is read before the text comparison, so the value passed along is
         // the one current when invoke starts.
         long selectionValue = selection.a;
         // only update when the entered text differs from the member's current name
         if (text != null) {
            // Example: if the text equals member.name, the call is skipped. A null text always
            // triggers the update, because the comparison is never made.
            if (!text.equals(member.name)) {
               F0.Z_2 loadedState = this.loadedState;
               W0.r_2 flusher = this.flusher;
               X8.B_2 scope = this.scope;
               f0.d_2 density = this.density;
               float threshold = this.threshold;
               F0.Z_2 valueState = this.valueState;
               F0.Z_2 selectionState = this.selectionState;
               F0.Z_2 textState = this.textState;
               MemberUpdater.update(loadedState, flusher, scope, dirtyState, density, threshold, valueState, selectionState, textState, member, selectionValue);
            }
         } else {
            F0.Z_2 loadedState = this.loadedState;
            W0.r_2 flusher = this.flusher;
            X8.B_2 scope = this.scope;
            f0.d_2 density = this.density;
            float threshold = this.threshold;
            F0.Z_2 valueState = this.valueState;
            F0.Z_2 selectionState = this.selectionState;
            F0.Z_2 textState = this.textState;
            MemberUpdater.update(loadedState, flusher, scope, dirtyState, density, threshold, valueState, selectionState, textState, member, selectionValue);
         }
      }

      return x8.C_2.a;
   }
}
