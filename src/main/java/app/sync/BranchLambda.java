/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer. The constructor used fixes the kind: the State and PaddingValues constructor sets 1
 * and leads to TextFieldScreen.content, and the Modifier and callback constructor sets 0 and leads
 * to RetryScheduler.toggleButton. first and second are stored as Object and cast back in invoke,
 * so each must hold the type its constructor accepted.
 */
package app.sync;

import app.chat.ui2.RetryScheduler;
import app.textfield.TextFieldScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class BranchLambda implements Function2 {
   // selects which composable this lambda renders
   public final int kind;
   /**
    * For kind 0 this holds the Modifier; for kind 1 it holds the State.
    */
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final int changed;
   public final int changed1;

   public BranchLambda(State state, androidx.compose.foundation.layout.PaddingValues fieldState, boolean flag, int changed, int changed1) {
      this.kind = 1;
      this.first = state;
      this.second = fieldState;
      this.flag = flag;
      this.changed = changed;
      this.changed1 = changed1;
   }

   public BranchLambda(androidx.compose.ui.Modifier modifier, boolean flag, Function0 callback, int changed, int changed1) {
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
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.first;
            Function0 callback = (Function0)this.second;
            boolean flag = this.flag;
            Composer currentComposer = (Composer)composer;
            // changed gets its lowest bit set before it goes through F0.b_2.C, for example 4
            // becomes 5; changed1 is passed on as it is.
            updated = F0.b_2.C(this.changed | 1);
            int changed1 = this.changed1;
            ((Integer)flags).intValue();
            RetryScheduler.toggleButton(modifier, flag, callback, currentComposer, updated, changed1);
            break;
         // Only kinds 0 and 1 can be built, so this branch serves kind 1, where first is the State
         // and second the PaddingValues.
         default:
            updated = F0.b_2.C(this.changed | 1);
            Composer fieldComposer = (Composer)composer;
            androidx.compose.foundation.layout.PaddingValues fieldState = (androidx.compose.foundation.layout.PaddingValues)this.second;
            boolean fieldFlag = this.flag;
            Object state = this.first;
            int fieldChanged1 = this.changed1;
            ((Integer)flags).intValue();
            TextFieldScreen.content((State)state, fieldState, fieldFlag, fieldComposer, updated, fieldChanged1);
      }

      return x8.C_2.a;
   }
}
