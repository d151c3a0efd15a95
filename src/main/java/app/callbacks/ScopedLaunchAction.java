/*
 * Two-step callback over three states. Mode 0 passes a ResetStateSuspendLambda on thirdState to
 * SectionRowRenderer.launchConditional with the enabled flag and the first two states. Any other
 * mode first opens a confirmation dialog with the alternate title and message.
 */
package app.callbacks;

import app.constants2.ConstantRegistry;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ScopedLaunchAction implements Function0 {
   public final int mode;
   public final boolean enabled;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;

   public ScopedLaunchAction(boolean enabled, MutableState firstState, MutableState secondState, MutableState thirdState, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
   }

   @Override
   public Object invoke() {
      Unit unit = x8.C_2.a;
      switch (this.mode) {
         case 0:
            // Only thirdState reaches the lambda; firstState and secondState go to
            // launchConditional alone. The lambda is rebuilt on each call.
            SectionRowRenderer.launchConditional(this.enabled, this.firstState, this.secondState, new ResetStateSuspendLambda(this.thirdState, null));
            break;
         default:
            // Ask for confirmation first; the confirm action runs mode 0.
            DialogController controller = DialogController.primary;
            resource.StringResource title = ConstantRegistry.titleAlt;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.main;
            // The confirm action copies every captured value into a mode 0 instance, so confirming
            // runs the reset path rather than reopening the dialog. The confirm label is the same
            // one ConditionalLaunchAction uses.
            DialogController.showConfirmation$default(controller, ResourceResolver.resolve(title), ResourceResolver.resolve(ConstantRegistry.messageAlt), ResourceResolver.resolve(ConstantRegistry.confirmLabel), new ScopedLaunchAction(this.enabled, this.firstState, this.secondState, this.thirdState, 0), null, null, null, true, null, 368);
      }

      return unit;
   }
}
