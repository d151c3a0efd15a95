/*
 * Replays a stateContent function from one of three places, with kind 0 going to ChatSectionsKt, 1
 * to CircularLoader and any other value to RetryScheduler. All three receive the same arguments in
 * the same order: the mask with bit 0 set, for example 2 becomes 3, after F0.b_2.C, then the
 * Composer, the MutableState holder, the State and the change callback.
 */
package app.sync;

import app.chat.ui2.RetryScheduler;
import app.loader.CircularLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class WindowLambda implements Function2 {
   // selects which composable this lambda renders
   public final int kind;
   /**
    * Typed only as State, and passed straight through as the fourth argument of each stateContent
    * call.
    */
   public final State booleanState;
   public final MutableState stateHolder;
   public final Function1 onChange;
   public final int changed;

   /**
    * Always sets kind 0 and takes onChange before stateHolder; the other constructor swaps those
    * two and takes an explicit kind.
    */
   public WindowLambda(State booleanState, Function1 onChange, MutableState stateHolder, int changed) {
      this.kind = 0;
      this.booleanState = booleanState;
      this.onChange = onChange;
      this.stateHolder = stateHolder;
      this.changed = changed;
   }

   /**
    * Passing 0 as kind here behaves like the four-argument constructor; any value other than 0 or
    * 1 reaches RetryScheduler.
    */
   public WindowLambda(State booleanState, MutableState stateHolder, Function1 onChange, int changed, int kind) {
      this.kind = kind;
      this.booleanState = booleanState;
      this.stateHolder = stateHolder;
      this.onChange = onChange;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      switch (this.kind) {
         case 0:
            // Unlike the other lambdas, the mask is passed first and the Composer second in these
            // calls.
            int updated = F0.b_2.C(this.changed | 1);
            Composer currentComposer = (Composer)composer;
            MutableState stateHolder = this.stateHolder;
            Function1 onChange = this.onChange;
            ((Integer)flags).intValue();
            ChatSectionsKt.stateContent(updated, currentComposer, stateHolder, this.booleanState, onChange);
            break;
         case 1:
            updated = F0.b_2.C(this.changed | 1);
            currentComposer = (Composer)composer;
            stateHolder = this.stateHolder;
            onChange = this.onChange;
            ((Integer)flags).intValue();
            CircularLoader.stateContent(updated, currentComposer, stateHolder, this.booleanState, onChange);
            break;
         default:
            updated = F0.b_2.C(this.changed | 1);
            currentComposer = (Composer)composer;
            stateHolder = this.stateHolder;
            onChange = this.onChange;
            ((Integer)flags).intValue();
            RetryScheduler.stateContent(updated, currentComposer, stateHolder, this.booleanState, onChange);
      }

      return x8.C_2.a;
   }
}
