/*
 * No-argument callback over four states. Its mode selects a direction change through
 * TraceHelper.setDirection, a recomputation of the shown lines from a list, or a ComposeWidgets
 * binding. Modes 0 to 3 differ only in the policy passed, and modes 0 and 1 both pass null.
 */
package app.callbacks;

import app.server.ComposeWidgets;
import app.trace.TraceHelper;
import app.ui.DirectionPolicy;
import app.ui.sections.StateBinding;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SequencedAction implements Function0 {
   public final int mode;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;

   public SequencedAction(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, int mode) {
      this.mode = mode;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
            TraceHelper.setDirection(this.firstState, this.secondState, this.thirdState, this.fourthState, null);
            return x8.C_2.a;
         case 1:
            TraceHelper.setDirection(this.firstState, this.secondState, this.thirdState, this.fourthState, null);
            return x8.C_2.a;
         case 2:
            TraceHelper.setDirection(this.firstState, this.secondState, this.thirdState, this.fourthState, DirectionPolicy.YesUp);
            return x8.C_2.a;
         case 3:
            TraceHelper.setDirection(this.firstState, this.secondState, this.thirdState, this.fourthState, DirectionPolicy.YesUpDown);
            return x8.C_2.a;
         case 4:
            // The lines are shown only when the list is not empty; the text joins them line by line.
            boolean hasLines = !((List) this.secondState.getValue()).isEmpty();
            this.thirdState.setValue(hasLines);
            // fourthState and firstState read thirdState back after it is set, so this order
            // matters. With [a, b], thirdState becomes true, fourthState false and firstState the
            // y8.m.J0 result; with an empty list they become false, true and "".
            this.fourthState.setValue(!(Boolean) this.thirdState.getValue());
            this.firstState.setValue(((Boolean) this.thirdState.getValue()).booleanValue() ? y8.m.J0((List) this.secondState.getValue(), "\n", null, null, null, 62) : "");
            return x8.C_2.a;
         // Any mode above 4 or below 0 returns whatever bind returns instead of the shared result
         // value.
         default:
            return ComposeWidgets.bind(this.firstState, this.secondState, this.thirdState, this.fourthState, new StateBinding(13));
      }
   }
}
