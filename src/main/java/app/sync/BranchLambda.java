package app.sync;

import app.chat.ui2.RetryScheduler;
import app.textfield.TextFieldScreen;

/**
 * Each constructor fixes kind and the types of first and second. The casts in invoke depend on
 * that pairing. A BranchLambda whose kind does not match its payload would throw
 * ClassCastException.
 */
public final class BranchLambda implements M8.e_2 {
   // selects which composable this lambda renders
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final int changed;
   public final int changed1;

   /**
    * Sets kind 1, meaning first is an F0.W0_2 state and second is an m0.k0_2 field state.
    */
   public BranchLambda(F0.W0_2 state, m0.k0_2 fieldState, boolean flag, int changed, int changed1) {
      this.kind = 1;
      this.first = state;
      this.second = fieldState;
      this.flag = flag;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * Sets kind 0, meaning first is a modifier and second is a callback.
    */
   public BranchLambda(R0.q_2 modifier, boolean flag, M8.a_2 callback, int changed, int changed1) {
      this.kind = 0;
      this.first = modifier;
      this.second = callback;
      this.flag = flag;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      int updated;
      switch (this.kind) {
         case 0:
            R0.q_2 modifier = (R0.q_2)this.first;
            M8.a_2 callback = (M8.a_2)this.second;
            boolean flag = this.flag;
            F0.o_2 currentComposer = (F0.o_2)composer;
            updated = F0.b_2.C(this.changed | 1);
            int changed1 = this.changed1;
            ((Integer)flags).intValue();
            RetryScheduler.toggleButton(modifier, flag, callback, currentComposer, updated, changed1);
            break;
         // Every kind other than 0 is treated as the text field form.
         default:
            updated = F0.b_2.C(this.changed | 1);
            F0.o_2 fieldComposer = (F0.o_2)composer;
            m0.k0_2 fieldState = (m0.k0_2)this.second;
            boolean fieldFlag = this.flag;
            Object state = this.first;
            int fieldChanged1 = this.changed1;
            ((Integer)flags).intValue();
            TextFieldScreen.content((F0.W0_2)state, fieldState, fieldFlag, fieldComposer, updated, fieldChanged1);
      }

      return x8.C_2.a;
   }
}
